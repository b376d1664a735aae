/*
 * Runs the settings screen. From it the user picks the source and target translation languages,
 * turns saving of translations on or off, opens the downloaded-models list after an interstitial
 * ad, shares the app, opens the privacy policy and buys ad removal. Model download progress is
 * simulated: one self-rescheduling runnable on a main-thread handler moves a bar toward 300 in
 * random steps. Two observers start and stop that runnable: the download-status observer and the
 * downloaded-models dialog observer. Billing is set up each time the view is created. The offer
 * details it returns fill `inAppProducts`, and the remove-ad button checks that list before
 * starting a purchase.
 */
package com.garrimex.translator.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.bumptech.glide.Glide
import com.garrimex.translator.MainActivity
import com.garrimex.translator.R
import com.garrimex.translator.data.model.Languages
import com.garrimex.translator.data.repository.TranslateRepository
import com.garrimex.translator.databinding.AboutUsDialogBinding
import com.garrimex.translator.databinding.DownloadedModelsDialogBinding
import com.garrimex.translator.databinding.FragmentSettingsBinding
import com.garrimex.translator.databinding.LanguageDialogBinding
import com.garrimex.translator.helper.AdsManager
import com.garrimex.translator.helper.SessionManager
import com.garrimex.translator.helper.billing.BillingWrapper
import com.garrimex.translator.helper.billing.OnBillingLibResponseListener
import com.garrimex.translator.ui.home.LanguageAdapter
import com.garrimex.translator.utils.Constants
import com.garrimex.translator.utils.Status
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SettingsFragment : Fragment() {

    /**
     * Created lazily through a factory that wraps a repository built on the host activity, so the
     * first access must come after the fragment is attached. Here the first access is in
     * `onViewCreated`.
     */
    private val viewModel: SettingsViewModel by viewModels {
        SettingsViewModelFactory(TranslateRepository(requireActivity()))
    }
    lateinit var binding: FragmentSettingsBinding
    /**
     * Kept in a field so `showLanguageDialog` can tell whether a language dialog is already on
     * screen and refuse to open a second one.
     */
    private var langDialog: AlertDialog? = null
    private lateinit var adapter: LanguageAdapter
    /**
     * Assigned in `onCreate`, before any view exists. This works because the runnable touches
     * `binding` only when it runs, and it is only posted once the view has been created.
     */
    private lateinit var downloadRunnable: Runnable
    private val adsManager by lazy { AdsManager.getInstance(requireContext()) }
    /**
     * Bound to the main looper, so the progress runnable and its UI updates always run on the UI
     * thread.
     */
    private val downloadHandler = Handler(Looper.getMainLooper())
    /**
     * Filled only by `onInAppOfferDetails`. While it is empty, tapping remove-ad shows a toast
     * instead of starting a purchase.
     */
    private val inAppProducts: ArrayList<ProductDetails> = arrayListOf()
    private val billingWrapper: BillingWrapper by lazy { BillingWrapper.getInstance() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each run adds a random step to the bar and shows the result as a percentage of 300, then
        // posts itself again. For example, a progress of 150 plus a step of 10 gives 160, shown as
        // 53%.
        downloadRunnable = Runnable {
            val progressIncrement =
                (1..15).random() // Random increment between 1 and 15
            val delayMillis =
                if (binding.progressBar.progress < 200) Constants.DELAY_DOWNLOAD_FAST else Constants.DELAY_DOWNLOAD_SLOW // Faster start, then slower
            // Once progress reaches 295 the chain stops posting, so the bar waits near the end
            // (for example 98%) until the SUCCESS branch fills it to 300.
            if (binding.progressBar.progress < 295) {
                binding.progressBar.progress += progressIncrement
                val percent =
                    (binding.progressBar.progress.toFloat() / 300.0 * 100).toInt()
                binding.tvPercent.text = "Downloading ($percent%)"
                downloadHandler.postDelayed(downloadRunnable, delayMillis)
            }
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the stored code is not found in `allLanguages`, the labels fall back to fixed
        // language names, while the flag images below still load by the stored code.
        binding.tvTarget.text =
            viewModel.allLanguages.find { it.languageCode == viewModel.targetLanguage }?.languageName
                ?: "Urdu"
        binding.tvSource.text =
            viewModel.allLanguages.find { it.languageCode == viewModel.sourceLanguage }?.languageName
                ?: "English"
        // Flag images come from the app assets, with files named after the language code.
        Glide.with(requireContext())
            .load("file:///android_asset/flags/${viewModel.sourceLanguage}.png").into(binding.ivSource)
        Glide.with(requireContext())
            .load("file:///android_asset/flags/${viewModel.targetLanguage}.png").into(binding.ivTarget)
        // Defaults to on when the key has never been written. The switch listener below writes the
        // same key on every change.
        binding.swSave.isChecked = SessionManager.getBool("is.save.translation", true)
        binding.rlSource.setOnClickListener {
            showLanguageDialog("source")
        }
        binding.rlTarget.setOnClickListener {
            showLanguageDialog("target")
        }
        binding.ivAbout.setOnClickListener {
            aboutUsDialog()
        }
        binding.ivShare.setOnClickListener {
            onClickShareApp()
        }

        binding.ivPrivacy.setOnClickListener {
            onClickPrivacyPolicy()
        }

        // Shows the loading overlay before the ad. The models dialog then opens whether the ad
        // closes, reports an error or throws.
        binding.rlDownloadedModels.setOnClickListener {
            binding.rlLoadingCont.visibility = View.VISIBLE
            binding.tvLoading.text = "Please wait Ad is loading."
            try {
                adsManager.showInterstitialAd(requireActivity(),
                    object : AdsManager.IInterstitialAdListener {
                        override fun onError(message: String) {
                            binding.rlLoadingCont.visibility = View.GONE
                            downloadedModelsDialog()
                        }

                        override fun onAdClose() {
                            binding.rlLoadingCont.visibility = View.GONE
                            downloadedModelsDialog()
                        }
                    })
            } catch (e: Exception) {
                e.printStackTrace()
                binding.rlLoadingCont.visibility = View.GONE
                downloadedModelsDialog()
            }
        }

        binding.swSave.setOnCheckedChangeListener { _, b ->
            SessionManager.putBool("is.save.translation", b)
        }

        binding.cvRemoveAd.setOnClickListener {
            // Needs both a ready billing client and at least one in-app product returned by the
            // offer query.
            if (billingWrapper.isBillingReady && inAppProducts.isNotEmpty()) {
                billingWrapper.launchBillingFlow(
                    0,
                    requireActivity()
                )
            } else {
                Toast.makeText(requireContext(), "Client is not ready please :) Try again later!", Toast.LENGTH_SHORT).show()
            }
        }

        // Drives the simulated progress bar from the real download state.
        viewModel.isDownloadModel().observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    // Removing pending posts before posting again means repeated LOADING updates
                    // keep a single runnable chain instead of stacking several.
                    downloadHandler.removeCallbacks(downloadRunnable)
                    binding.pbCont.visibility = View.VISIBLE
                    downloadHandler.postDelayed(downloadRunnable, 1000L)
                    binding.txtPbLoading.text =
                        "Please wait while the model downloads. Once complete, you can use the app offline."
                }

                Status.SUCCESS -> {
                    downloadHandler.removeCallbacks(downloadRunnable)
                    // Success jumps the bar straight to 300 so it reads 100%, whatever step the
                    // random run had reached.
                    binding.progressBar.progress = 300
                    binding.tvPercent.text = "Downloading (100%)"
                    // Reloads the downloaded-models list so that an open models dialog observing
                    // it picks up the new model.
                    viewModel.getDownloadModel()
                    // Waits 600 ms so the full bar stays visible, then hides it and resets
                    // progress to 0 for the next download.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.pbCont.visibility = View.GONE
                        binding.progressBar.progress = 0

                    }, 600)
                }

                // On error the message is toasted, the runnable is stopped and the bar is hidden
                // and reset.
                Status.ERROR -> {
                    showToast(it.message)
                    downloadHandler.removeCallbacks(downloadRunnable)
                    binding.pbCont.visibility = View.GONE
                    binding.progressBar.progress = 0
                }
            }
        }


        billingSetup()
    }



    private fun showToast(message: String?) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * A `type` of "target" updates the target language. Any other value updates the source
     * language.
     */
    private fun showLanguageDialog(type: String) {
        // Prevents a second language dialog from opening while one is already on screen.
        if (langDialog?.isShowing == true) return
        langDialog =
            AlertDialog.Builder(requireContext(), R.style.fullScreenDialogTheme).create()
        langDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding: LanguageDialogBinding = LanguageDialogBinding.inflate(
            layoutInflater
        )
        langDialog?.setView(binding.root)
        val allLanguages = viewModel.allLanguages
        // Replaces the `adapter` field. The click callback reads `adapter` through that field, so
        // it always uses the list of the dialog currently open.
        adapter = LanguageAdapter(
            requireContext(),
            allLanguages,
            object : LanguageAdapter.OnItemClick {
                override fun onItemSelect(position: Int) {
                    val language = adapter.getItem(position)
                    if (type == "target") {
                        this@SettingsFragment.binding.tvTarget.text =
                            language.languageName
                        // The chosen code is written to the view model, and the label and flag on
                        // the settings screen are updated to match right away.
                        viewModel.targetLanguage = language.languageCode
                        Glide.with(requireContext())
                            .load("file:///android_asset/flags/${language.languageCode}.png")
                            .into(this@SettingsFragment.binding.ivTarget)
                    } else {
                        this@SettingsFragment.binding.tvSource.text =
                            language.languageName
                        viewModel.sourceLanguage = language.languageCode
                        Glide.with(requireContext())
                            .load("file:///android_asset/flags/${language.languageCode}.png")
                            .into(this@SettingsFragment.binding.ivSource)
                    }
                    langDialog?.dismiss()
                }
            })
        // The list is bound about 100 ms later on the UI thread, after show() below has run,
        // unless the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(100)
            requireActivity().runOnUiThread {
                binding.listView.layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
                binding.listView.adapter = adapter

            }
        }
        // Opens the search field already expanded, without giving it focus.
        binding.searchView.isActivated = true
        binding.searchView.onActionViewExpanded()
        binding.searchView.isIconified = false
        binding.searchView.clearFocus()
        binding.searchView.queryHint = "Search by name"
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Every change of the query re-filters the language list through the adapter's
                // filter. Returning false keeps the search view's default handling.
                adapter.FilterLanguage().search(newText!!)
                return false
            }
        })
        binding.ivBack.setOnClickListener {
            langDialog?.dismiss()
        }
        langDialog?.setCancelable(true)
        langDialog?.show()
    }

    /**
     * Builds a full-screen about dialog showing a fixed version label, closed by its back button
     * or by cancelling.
     */
    private fun aboutUsDialog() {
        val aboutDialog: AlertDialog =
            AlertDialog.Builder(requireContext(), R.style.fullScreenDialogTheme).create()
        aboutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding: AboutUsDialogBinding = AboutUsDialogBinding.inflate(
            layoutInflater
        )
        aboutDialog.setView(binding.root)
        binding.ivBack.setOnClickListener {
            aboutDialog.dismiss()
        }
        binding.tvVersion.text = "V-1.3.7"
        aboutDialog.setCancelable(true)
        aboutDialog.show()
    }


    /**
     * Public, and reached from the ad callbacks. Those can arrive after the fragment has been
     * detached, so the `isAdded` check stops it from calling `requireContext` on a detached
     * fragment.
     */
    fun downloadedModelsDialog() {
        if (!isAdded) return

        val modelsDialog: AlertDialog =
            AlertDialog.Builder(requireContext(), R.style.fullScreenDialogTheme).create()
        modelsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding: DownloadedModelsDialogBinding = DownloadedModelsDialogBinding.inflate(
            layoutInflater
        )
        modelsDialog.setView(binding.root)
        // This list is shared with the adapter. The observer below changes it in place and then
        // notifies the adapter, so it must not be replaced by a new list.
        val listData: ArrayList<Languages> = arrayListOf()
        // Asks the view model to load the models list. The results arrive through the
        // `downloadedModels` observer below.
        viewModel.getDownloadModel()
        val modelsAdapter = DownloadedModelsAdapter(
            requireContext(),
            listData,
            object : DownloadedModelsAdapter.OnClickDel {
                override fun onDelete(languageCode: String) {
                    viewModel.deleteModel(languageCode)
                }
            })
        binding.listView.adapter = modelsAdapter

        binding.ivBack.setOnClickListener {
            modelsDialog.dismiss()
        }
        // The dialog's observer goes with it, so a later opening does not add a second one.
        modelsDialog.setOnDismissListener { viewModel.downloadedModels.removeObservers(viewLifecycleOwner) }

        viewModel.downloadedModels.observe(viewLifecycleOwner) { data ->
            when (data.status) {
                Status.LOADING -> {
                    this@SettingsFragment.binding.pbCont.visibility = View.VISIBLE
                    // Starts the simulated bar at 2, rather than wherever it last stopped.
                    this@SettingsFragment.binding.progressBar.progress = 2
                    downloadHandler.postDelayed(downloadRunnable, 1000L)
                    this@SettingsFragment.binding.txtPbLoading.text =
                        "Please wait while the model downloads. Once complete, you can use the app offline."
                }

                Status.SUCCESS -> {
                    this@SettingsFragment.binding.pbCont.visibility = View.GONE
                    this@SettingsFragment.binding.txtPbLoading.text = ""
                    // Clearing and then adding replaces the shown list with the latest result. A
                    // null payload leaves the list empty.
                    listData.clear()
                    data.data?.let { listData.addAll(it) }
                    modelsAdapter.notifyDataSetChanged()
                    downloadHandler.removeCallbacks(downloadRunnable)
                }

                Status.ERROR -> {
                    this@SettingsFragment.binding.pbCont.visibility = View.GONE
                    this@SettingsFragment.binding.txtPbLoading.text = ""
                    showToast(data.message)
                    downloadHandler.removeCallbacks(downloadRunnable)
                }
            }
        }

        modelsDialog.setCancelable(true)
        modelsDialog.show()
    }


    /**
     * Sends the app's store link as plain text through the system share chooser.
     */
    private fun onClickShareApp() {

        val sendIntent = Intent()

        sendIntent.action = Intent.ACTION_SEND

        sendIntent.type = "text/plain"

        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "")

        sendIntent.putExtra(
            Intent.EXTRA_TEXT,
            "https://play.google.com/store/apps/details?id=com.garrimex.android.apps.translate.voice.translator.languagetranslator"
        )

        startActivity(Intent.createChooser(sendIntent, "Share Using"))

    }


    /**
     * Asks for confirmation before leaving the app. The policy address is read from a string
     * resource, not written in the code.
     */
    private fun onClickPrivacyPolicy() {
        val alertDialog = android.app.AlertDialog.Builder(requireContext())
        alertDialog.setTitle("Privacy Policy")
        alertDialog.setMessage("You will be redirect to Browser to open privacy policy.\nAre you sure?")
        alertDialog.setPositiveButton(
            "Redirect"
        ) { dialog, _ ->
            dialog.cancel()
            // The dialog has already been cancelled by this point, so the browser opens with no
            // dialog left behind.
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(getString(R.string.policy_url))
            startActivity(i)
        }
        alertDialog.setNegativeButton("Cancel") { dialog, _ ->
            dialog.cancel()

        }
        alertDialog.show()

    }


    /**
     * Asks for one in-app product, whose id comes from a string resource, and no subscription
     * products. The listener below receives the offer details and purchase results.
     */
    private fun billingSetup() {
        val subsProductID = java.util.ArrayList<String>()
        val inAppProductID = java.util.ArrayList<String>()
        //inApp
        inAppProductID.add(resources.getString(R.string.remove_ad_in_app))
        //init billing for the app
        billingWrapper.initialize(requireContext())
        // The subscription id list stays empty, so only the in-app id is queried.
        billingWrapper.subscriptionProductIds = subsProductID
        billingWrapper.inAppProductIds = inAppProductID
        val billingListener: OnBillingLibResponseListener = object : OnBillingLibResponseListener {
            override fun onSubsOfferDetails(subscriptionOfferDetails: List<ProductDetails>) {
                Log.d("purchaseTAG", "onSubsOfferDetails: list size: ${subscriptionOfferDetails.size}")
                //check the size of the list
                if (subscriptionOfferDetails.isNotEmpty()) {
                    var weeklyPrice: String = ""
                    var yearlyPrice: String = ""

                    if (subscriptionOfferDetails[0].subscriptionOfferDetails!!.isNotEmpty()) {
                        weeklyPrice =
                            subscriptionOfferDetails[0].subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice
                        yearlyPrice =
                            subscriptionOfferDetails[1].subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice
                    }
                }

            }


            override fun onInAppOfferDetails(inAppOfferDetails: List<ProductDetails>) {
                Log.d("purchaseTAG", "onInAppOfferDetails: list size: ${inAppOfferDetails.size}")
                //check the size of the list
                if (inAppOfferDetails.isNotEmpty()) {
                    // The list is replaced only when the response is non-empty, so an empty
                    // response keeps any products already loaded.
                    inAppProducts.clear()
                    inAppProducts.addAll(inAppOfferDetails)
                }

            }

            override fun onPurchaseError(error: String) {
                Toast.makeText(
                    requireContext(),
                    "Product purchase error. Please try again",
                    Toast.LENGTH_SHORT
                ).show()

            }

            override fun onPurchaseSuccess(purchase: Purchase) {
                // Stores the ad-free flag and a large coin balance in the session, then asks the
                // host activity to remove its banner. The cast assumes the host is `MainActivity`.
                SessionManager.putBool("translator.purchase.ads", true)
                SessionManager.setInt("translate.free.coins", 20000000)
                (requireActivity() as MainActivity).removeBanner()
                Toast.makeText(
                    requireContext(),
                    "Product purchase successfully",
                    Toast.LENGTH_SHORT
                ).show()

            }
        }
        //set billing listener and get offer details
        try {
            // The listener is set before `queryOffers` so the offer callbacks have a receiver.
            // Exceptions from either call are printed and the screen keeps working without
            // billing.
            billingWrapper.setBillingListener(billingListener)
            //query offers purchase
            billingWrapper.queryOffers()
        } catch (q: Exception) {

            q.printStackTrace()
        }


    }

    /**
     * Looks up the host activity's toolbar and makes it visible again if that view exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        val toolbar = requireActivity().findViewById<View>(R.id.toolbar)
        if (toolbar != null) {
            toolbar.visibility = View.VISIBLE
        }
    }

}
