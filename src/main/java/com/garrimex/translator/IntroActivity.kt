/*
 * Hosts a ViewPager2 of intro pages next to a RecyclerView of indicator dots. onCreate picks the
 * page keys from a stored boolean flag, builds one fragment per key on demand, and keeps the dot
 * row in step by passing each selected page index to the indicator adapter.
 */
package com.garrimex.translator

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.garrimex.translator.databinding.ActivityIntroBinding
import com.garrimex.translator.helper.SessionManager
import com.garrimex.translator.ui.intro.IndicatorListAdapter
import com.garrimex.translator.ui.intro.LangSelectFragment
import com.garrimex.translator.ui.intro.OCRIntroFragment
import com.garrimex.translator.ui.intro.TextIntroFragment
import com.garrimex.translator.ui.intro.VoiceIntroFragment

/**
 * On the first launch the pager holds only the language selection, whose Next clears the flag
 * and starts this activity again. Otherwise (the intro count has run down) it holds the text,
 * voice and OCR pages, whose last Continue opens MainActivity.
 */
class IntroActivity : AppCompatActivity() {

    lateinit var binding: ActivityIntroBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The flag defaults to true, so with nothing stored the single "lang" page is shown; the
        // same key string must be used wherever the flag is cleared.
        val pages = if (SessionManager.getBool("translator.first_launch", true))
            listOf("lang")
        else
            listOf("text", "voice", "ocr")

        // The dot adapter gets the same list as the pager, so the dot count equals the page count,
        // e.g. three dots for text, voice and ocr.
        val indicatorAdapter = IndicatorListAdapter(pages)
        binding.rvIndicator.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvIndicator.adapter = indicatorAdapter

        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size

            // Any key other than text, voice or ocr falls to the else branch, so "lang" yields
            // LangSelectFragment; a new page key needs its own branch here or it will show that
            // fragment too.
            override fun createFragment(position: Int): Fragment = when (pages[position]) {
                "text" -> TextIntroFragment()
                "voice" -> VoiceIntroFragment()
                "ocr" -> OCRIntroFragment()
                else -> LangSelectFragment()
            }
        }
        // position is an index into pages, so the highlighted dot always matches the page being
        // shown.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicatorAdapter.updateCurrentItem(position)
            }
        })
    }
}
