/*
 * Shows the saved translation history in a list and lets the user delete single entries, clear all
 * entries after confirming, or hear an entry's translated text through text-to-speech. The adapter
 * and the TTS engine are built in onCreate, so they outlive the view, while the binding is
 * replaced each time onCreateView runs. Changes flow one way: delete actions go to the view model,
 * and the view model's LiveData pushes the new list back into the adapter, which also drives the
 * delete-all button and the empty message. Per-item taps come back from the adapter as positions
 * into its own copy of the list.
 */
package com.garrimex.translator.ui.history

import android.app.AlertDialog
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrimex.translator.AppController
import com.garrimex.translator.databinding.FragmentHistoryBinding
import com.garrimex.translator.helper.SessionManager
import com.garrimex.translator.interfaces.OnHistoryItemClick
import java.util.Locale

class HistoryFragment : Fragment() {

    private lateinit var binding: FragmentHistoryBinding

    private lateinit var adapter: HistoryListAdapter

    private lateinit var textToSpeech: TextToSpeech

    /**
     * Built lazily on first access, so requireActivity is only called once the fragment is
     * attached; the cast fails unless the application is an AppController.
     */
    private val viewModel: HistoryViewModel by viewModels {
        val repo = (requireActivity().application as AppController).historyRepo
        HistoryViewModelFactory(repo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both callbacks index adapter.list with the position captured when the tapped row was
        // bound.
        adapter = HistoryListAdapter(requireContext(), object : OnHistoryItemClick{
            override fun onDelete(position: Int) {
                viewModel.deleteItem(adapter.list[position])
            }

            override fun onPlay(position: Int) {
                val item = adapter.list[position]
                // Tapping play while anything is speaking only stops the speech, so a second tap
                // acts as a stop toggle rather than switching to the tapped item.
                if (textToSpeech.isSpeaking) {
                    textToSpeech.stop()
                    return
                }
                // targetLang is used directly as the locale's language code; a missing or
                // unsupported voice only logs and speaks nothing.
                val result = textToSpeech.setLanguage(Locale(item.targetLang))

                if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED
                ) {
                    Log.e("TTS", "The Language specified is not supported!")
                } else {
                    textToSpeech.speak(item.targetText, TextToSpeech.QUEUE_FLUSH, null, "")
                }
            }
        })

        // Created after the adapter, but row taps can only arrive once the view exists, after
        // onCreate has finished.
        textToSpeech = TextToSpeech(requireContext()) { }

        // Every callback only hides the progress view, so it disappears whether speech starts,
        // finishes or fails.
        textToSpeech.setOnUtteranceProgressListener(object : UtteranceProgressListener(){
            override fun onStart(utteranceId: String?) {
                binding.pbCont.visibility = View.GONE
            }

            override fun onDone(utteranceId: String?) {
                binding.pbCont.visibility = View.GONE
            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) {
                binding.pbCont.visibility = View.GONE
            }

        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvHistory.layoutManager = layoutManager
        binding.rvHistory.adapter = adapter

        viewModel.allHistory.observe(viewLifecycleOwner) {
            adapter.updateList(it)

            // The delete-all button shows only from three entries up: two entries leave it hidden,
            // three show it.
            if (it.size > 2){
                binding.fabDelete.visibility = View.VISIBLE
            } else {
                binding.fabDelete.visibility = View.GONE
            }

            if (it.isEmpty()){
                binding.tvEmpty.visibility = View.VISIBLE
                // The empty message adds the settings hint only when saving is turned off; the
                // flag counts as on if it was never stored.
                if (SessionManager.getBool("is.save.translation", true)){
                    binding.tvEmpty.text = "No translations history found."
                } else {
                    binding.tvEmpty.text = "No translations history found.\n\nGo to setting and turn on save translation."
                }
            } else {
                binding.tvEmpty.visibility = View.GONE
            }
        }

        binding.fabDelete.setOnClickListener {
            alertDeleteAll()
        }
    }

    private fun alertDeleteAll(){
        val alertDialog = AlertDialog.Builder(requireContext())

        alertDialog.setTitle("Delete history")
        alertDialog.setMessage("You want to delete all history.\nAre you sure?")

        // Delete closes the dialog and then clears every entry through the view model; Cancel only
        // closes it.
        alertDialog.setPositiveButton("Delete"){
            dialog,_->
            dialog.cancel()
            viewModel.deleteAll()
        }

        alertDialog.setNegativeButton("Cancel"){
            dialog,_->
            dialog.cancel()
        }

        alertDialog.show()
    }

    // Releases the TTS engine created in onCreate.
    override fun onDestroy() {
        textToSpeech.shutdown()
        super.onDestroy()
    }
}
