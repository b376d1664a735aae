/*
 * One page of the intro pager. Its continue button advances the host IntroActivity's ViewPager,
 * and on the last page it marks the intro as done and opens MainActivity. The skip link opens
 * MainActivity without writing those preferences. Both exits finish the hosting activity. The
 * click handler casts requireActivity() to IntroActivity, so the fragment must be hosted there.
 */
package com.garrimex.translator.ui.intro

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garrimex.translator.IntroActivity
import com.garrimex.translator.MainActivity
import com.garrimex.translator.databinding.FragmentIntroOcrBinding
import com.garrimex.translator.helper.SessionManager

class OCRIntroFragment : Fragment() {
    
    
    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: FragmentIntroOcrBinding
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIntroOcrBinding.inflate(layoutInflater, container, false)
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the size is used, as the pager's page count.
        val pages = listOf("text", "voice", "ocr")

        binding.continueButton.setOnClickListener {
            val pager = (requireActivity() as IntroActivity).binding.viewPager
            // With three pages the last index is 2, so from 0 or 1 the pager moves forward, and at
            // 2 redirect runs.
            if (pager.currentItem != pages.size - 1)
                pager.currentItem = pager.currentItem + 1
            else redirect()
        }
        binding.skipText.setOnClickListener {
            startActivity(
                Intent(requireContext(), MainActivity::class.java).addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
            )
            // Finishing the intro activity leaves MainActivity with nothing of the intro beneath
            // it.
            requireActivity().finish()
        }
    }

    private fun redirect() {
        // Clears the first-launch flag and records 3 as the intro count before leaving.
        SessionManager.putBool("translator.first_launch", false)
        SessionManager.setInt("translator.intro.count", 3)
        startActivity(
            Intent(requireContext(), MainActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
        )
        requireActivity().finish()
    }
}
