/*
 * Serves a phrasebook and translates text on the device with ML Kit. getPhrases picks one of nine
 * hard-coded category builders by index and returns a fresh list, in which heading entries mark
 * the start of each group. Translation needs initTranslateOption to run first: it reads the source
 * and target language codes from SessionManager and stores a client in translator. translate then
 * uses that client to download the model if needed and translate one string, emitting the outcome
 * as a Resource on a Flow. getTargetLanguage reads the same target setting that the client was
 * built from.
 */
package com.garrimex.translator.data.repository

import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import com.garrimex.translator.data.model.dictionary.Phrase
import com.garrimex.translator.helper.SessionManager
import com.garrimex.translator.utils.Constants
import com.garrimex.translator.utils.Resource
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * Holds no phrase state; only the translator client survives between calls, so every phrase
 * request rebuilds its list from scratch.
 */
class PhraseRepository {

    /**
     * Set only by initTranslateOption. The property is first read inside the channelFlow block, so
     * calling translate before initialising it throws UninitializedPropertyAccessException when
     * the flow is collected, not when translate is called.
     */
    private lateinit var translator: Translator

    /**
     * Builds a new client from the stored language pair on each call, so translate keeps the old
     * pair until this runs again after either setting changes. Both keys pass "en" as the default,
     * so if both defaults apply, source and target are the same code.
     */
    fun initTranslateOption() {
        val options = TranslatorOptions.Builder()
            .setSourceLanguage(SessionManager.getString("translate.language.source", "en"))
            .setTargetLanguage(SessionManager.getString("translate.language.target", "en"))
            .build()

        // Replaces any earlier client in the field. Because translate reads the field only when
        // its flow is collected, a flow created before a later call to this method still uses the
        // newer client.
        translator = Translation.getClient(options)
    }

    /**
     * Returns a cold flow: nothing is downloaded or translated until it is collected, and each
     * collection starts its own download check and translation. A Task ends in either success or
     * failure, never both, so at most one Resource is sent per collection.
     */
    suspend fun translate(input: String): Flow<Resource<String>> {
        return channelFlow {
            // No requirements are set on the builder, so the model download is not limited to
            // Wi-Fi or to charging.
            val conditions = DownloadConditions.Builder().build()

            // These listeners fire later from the task callback, not inside this block. trySend
            // does not suspend, and a value sent after the channel has closed is dropped without
            // error. Translation waits for the model download; a failed download reaches the
            // failure listener.
            translator.downloadModelIfNeeded(conditions).onSuccessTask { translator.translate(input) }.addOnSuccessListener {
                // Sends the translated text with code 200 as a success Resource.
                trySend(Resource.success(200, it))
            }.addOnFailureListener {
                // The exception message is nullable, and toString on a null String? gives the text
                // "null". So an exception without a message yields an error Resource with code
                // 500, message "null" and no data.
                trySend(Resource.error(500, it.message.toString(), null))
            }

            // Keeps the producer alive until the collector cancels. Without it the block would
            // return before the task finishes, the channel would close, and the later trySend
            // would be dropped. Nothing here closes the channel, so the flow never completes by
            // itself. A collector that loops with collect keeps waiting after the one result,
            // while first() returns as soon as it arrives.
            awaitClose()
        }
    }

    /**
     * Each group starts with a heading entry built with TYPE_HEADING as the second argument. The
     * phrases that follow use Phrase's default for that argument. The order of the add calls is the
     * order of the returned list.
     */
    private fun getEssential(): ArrayList<Phrase> {
        // A new list is created on every call, so a caller that edits the returned list does not
        // change what later calls return.
        val data = ArrayList<Phrase>()
        // Four headings split this list (Greetings, Directions, Basic Inquiries and Cultural), and
        // each heading's group runs until the next heading or the end of the list.
        data.add(Phrase("Greetings", Constants.TYPE_HEADING))
        data.add(Phrase("Where is the nearest hostel?"))
        data.add(Phrase("Can you recommend a good restaurant around here?"))
        data.add(Phrase("Esscuse me, where is the restroom?"))
        data.add(Phrase("I'm lost. Can you help me find my way back to the city center?"))
        data.add(Phrase("Could you please show me the way to the nearest subway station?"))
        data.add(Phrase("Directions", Constants.TYPE_HEADING))
        data.add(Phrase("What's the best way to get to the tourist attraction?"))
        data.add(Phrase("I need a map of the city. Where can I get one?"))
        data.add(Phrase("I'd like to buy a ticket for tomorrow morning."))
        data.add(Phrase("I'd like to buy a ticket for the train/bus."))
        data.add(Phrase("How much does a one-way ticket cost?"))
        data.add(Phrase("What time is the next departure?"))
        data.add(Phrase("How much is the entrance fee to the museum?"))
        data.add(Phrase("Can I get a city map at the tourist information center?"))
        data.add(Phrase("Basic Inquiries", Constants.TYPE_HEADING))
        data.add(Phrase("Is there a pharmacy nearby? I need some medicine."))
        data.add(Phrase("Do you have a room available for tonight?"))
        data.add(Phrase("Is there free Wi-Fi this hotel?"))
        data.add(Phrase("What's the check-out time?"))
        data.add(Phrase("I'd like to rent a car for the weekend"))
        data.add(Phrase("Can I pay with a credit card?"))
        data.add(Phrase("Is it safe to walk around here at night?"))
        data.add(Phrase("What's the weather forecast for the next few days?"))
        data.add(Phrase("Cultural", Constants.TYPE_HEADING))
        data.add(Phrase("Is it customary to tip in this country?"))
        data.add(Phrase("Are there any local customs I should be aware of?"))
        data.add(Phrase("Could you recommend a reliable tour guide?"))
        data.add(Phrase("Are there any interesting events or festivals happening during my stay?"))

        return data
    }

    /**
     * This has the same layout as getEssential: a heading entry built with TYPE_HEADING, then its
     * phrases.
     */
    private fun getTravelling(): ArrayList<Phrase> {
        // Five heading entries divide this list; the groups hold 3, 4, 3, 4 and 4 phrases in
        // order, giving 23 entries in all.
        val data = ArrayList<Phrase>()
        data.add(Phrase("Transportation", Constants.TYPE_HEADING))
        data.add(Phrase("Where can I exchange currency?"))
        data.add(Phrase("How does the public transportation system work here?"))
        data.add(Phrase("Are there reliable taxi services in the area?"))
        data.add(Phrase("Is it easy to rent a car for local travel?"))
        data.add(Phrase("Emergencies and assistance", Constants.TYPE_HEADING))
        data.add(Phrase("What should I do if I lose my passport?"))
        data.add(Phrase("What should I do in cse of an emergency?"))
        data.add(Phrase("How can I contact the local police in case of need?"))
        data.add(Phrase("Where is the nearest hospital for medical emergencies?"))
        data.add(Phrase("Communication", Constants.TYPE_HEADING))
        data.add(Phrase("Is there a local SIM card I can buy for my phone?"))
        data.add(Phrase("Can You help me translate this phrase?"))
        data.add(Phrase("How can I get a local telephone number?"))
        data.add(Phrase("Accommodation and health", Constants.TYPE_HEADING))
        data.add(Phrase("Where are the nearest health facilities or hospitals?"))
        data.add(Phrase("Can you recommend a good hotel in this area?"))
        data.add(Phrase("Where can I find a pharmacy for basic medical needs?"))
        data.add(Phrase("Are there nearby gym facilities for visitors?"))
        data.add(Phrase("Events", Constants.TYPE_HEADING))
        data.add(Phrase("What are the local dining customs or etiquette?"))
        data.add(Phrase("Are there any local events or festivals happening right now?"))
        data.add(Phrase("Can you recommend any cultural or historical sites to visit"))
        data.add(Phrase("Where can I explore local markets for shopping?"))

        return data
    }

    /**
     * Same layout as getEssential, and the first entry is a heading. Four groups with 4, 3, 2 and
     * 4 phrases make 17 entries, so getPhrases(2) returns a list of size 17.
     */
    private fun getMedical(): ArrayList<Phrase> {
        val data = ArrayList<Phrase>()
        data.add(Phrase("Emergency", Constants.TYPE_HEADING))
        data.add(Phrase("In case of a health emergency, what should I do?"))
        data.add(Phrase("Where is the nearest pharmacy for basic medical needs?"))
        data.add(Phrase("Can you provide information about nearby health facilities or hospitals?"))
        data.add(Phrase("Could you recommend a reliable doctor in the area?"))
        data.add(Phrase("Vaccination", Constants.TYPE_HEADING))
        data.add(Phrase("Do I need any vaccinations for this destination?"))
        data.add(Phrase("Is travel insurance recommended for health coverage?"))
        data.add(Phrase("Any health tips or precautions I should be aware of during my stay?"))
        data.add(Phrase("Medication", Constants.TYPE_HEADING))
        data.add(Phrase("Where can I refill a prescription medication?"))
        data.add(Phrase("Are there any local medical facilities specialized in certain medical conditions?"))
        data.add(Phrase("First AID", Constants.TYPE_HEADING))
        data.add(Phrase("Is there a place nearby where I can find basic first aid supplies?"))
        data.add(Phrase("What are the operating hours of the nearest pharmacy?"))
        data.add(Phrase("Is it possible to rent medical equipment if needed?"))
        data.add(Phrase("Can you provide emergency contact numbers for medical assistance?"))

        return data
    }

    /**
     * Same heading-then-phrases layout. The first three groups have four phrases each and the last
     * has three, for 19 entries.
     */
    private fun getHotel(): ArrayList<Phrase> {
        val data = ArrayList<Phrase>()
        data.add(Phrase("Check-In and Check-Out", Constants.TYPE_HEADING))
        data.add(Phrase("What time is the check-in?"))
        data.add(Phrase("What time is the check-out?"))
        data.add(Phrase("Is early check-in possible?"))
        data.add(Phrase("Is late check-out possible?"))
        data.add(Phrase("Room Facilities", Constants.TYPE_HEADING))
        data.add(Phrase("Is Wi-Fi available in the rooms?"))
        data.add(Phrase("What TV channels are available?"))
        data.add(Phrase("Is there room service available?"))
        data.add(Phrase("Do the rooms have air conditioning?"))
        data.add(Phrase("Amenities and Services", Constants.TYPE_HEADING))
        data.add(Phrase("Is there a swimming pool in the hotel?"))
        data.add(Phrase("Is there a fitness center or gym?"))
        data.add(Phrase("Can you recommend a good restaurant in the hotel?"))
        data.add(Phrase("Is there a laundry service available?"))
        data.add(Phrase("Issues and Requests", Constants.TYPE_HEADING))
        data.add(Phrase("I have an issue with my room. Can you help?"))
        data.add(Phrase("Can I request an additional bed in the room?"))
        data.add(Phrase("Can I request extra towels and toiletries?"))

        return data
    }

    /**
     * Three groups in the same layout, holding 3, 3 and 4 phrases, so the list has 13 entries.
     */
    private fun getRestaurant(): ArrayList<Phrase> {
        val data = ArrayList<Phrase>()
        data.add(Phrase("Reservations", Constants.TYPE_HEADING))
        data.add(Phrase("Do I need to make a reservation?"))
        data.add(Phrase("Can I request a specific seating preference?"))
        data.add(Phrase("Is there an option for group reservations?"))
        data.add(Phrase("Menu Preferences", Constants.TYPE_HEADING))
        data.add(Phrase("What are the menu options available?"))
        data.add(Phrase("Are there vegetarian or vegan options?"))
        data.add(Phrase("Can the restaurant accommodate special dietary needs?"))
        data.add(Phrase("Ordering", Constants.TYPE_HEADING))
        data.add(Phrase("How does the ordering process work?"))
        data.add(Phrase("Are there any specials or chef recommendations?"))
        data.add(Phrase("Can I customize my order based on personal preferences or allergies?"))
        data.add(Phrase("What payment methods are accepted at the restaurant?"))

        return data
    }

    /**
     * Three groups of three phrases each, each group preceded by its heading, for 12 entries.
     */
    private fun getBar(): ArrayList<Phrase> {
        val data = ArrayList<Phrase>()
        data.add(Phrase("Drinks and menu", Constants.TYPE_HEADING))
        data.add(Phrase("What drinks are available on the menu?"))
        data.add(Phrase("Are there any specialty cocktails or recommendations?"))
        data.add(Phrase("Do you have non-alcoholic drink options?"))
        data.add(Phrase("Bat Etiquette", Constants.TYPE_HEADING))
        data.add(Phrase("Can I choose where to sit at the bar?"))
        data.add(Phrase("Is it common to interact with the bartender for recommendations?"))
        data.add(Phrase("Do you have a happy hour with discounted drinks"))
        data.add(Phrase("Ordering and Payment", Constants.TYPE_HEADING))
        data.add(Phrase("How does the ordering process work at the bar?"))
        data.add(Phrase("What payment options are accepted at the bar?"))
        data.add(Phrase("Is it possible to open a tab for multiple orders?"))

        return data
    }

    /**
     * Four groups of three phrases each in the same layout, for 16 entries.
     */
    private fun getStore(): ArrayList<Phrase> {
        val data = ArrayList<Phrase>()
        data.add(Phrase("Shopping Assistance", Constants.TYPE_HEADING))
        data.add(Phrase("Can you help me find the location of a specific product?"))
        data.add(Phrase("Do you have this item in different sizes?"))
        data.add(Phrase("How much does this item cost?"))
        data.add(Phrase("Payment and returns", Constants.TYPE_HEADING))
        data.add(Phrase("What payment methods are accepted at the store?"))
        data.add(Phrase("What is the store's return policy?"))
        data.add(Phrase("How can I exchange or return a purchased item?"))
        data.add(Phrase("Customer Service", Constants.TYPE_HEADING))
        data.add(Phrase("How can I contact customer service for assistance?"))
        data.add(Phrase("What is the process for resolving complaints or issues?"))
        data.add(Phrase("Can you provide more information about a specific product?"))
        data.add(Phrase("Promotions and Discounts", Constants.TYPE_HEADING))
        data.add(Phrase("Are there any ongoing sales or promotions at the store?"))
        data.add(Phrase("What benefits does the store's membership program offer?"))
        data.add(Phrase("How can I check if I'm eligible for any discounts?"))

        return data
    }

    /**
     * Four groups of three phrases each, for 16 entries. A heading with the same title also
     * appears in getTravelling; the lists are separate, so the shared title does not clash.
     */
    private fun getWork(): ArrayList<Phrase> {
        val data = ArrayList<Phrase>()
        data.add(Phrase("Workplace", Constants.TYPE_HEADING))
        data.add(Phrase("What is the dress code or office attire?"))
        data.add(Phrase("Is there a specific protocol for meetings?"))
        data.add(Phrase("What are the regular office hours?"))
        data.add(Phrase("Job Responsibilities", Constants.TYPE_HEADING))
        data.add(Phrase("How are project deadlines typically managed?"))
        data.add(Phrase("Is there an emphasis on team collaborations?"))
        data.add(Phrase("How are tasks delegated within the team?"))
        data.add(Phrase("Communication", Constants.TYPE_HEADING))
        data.add(Phrase("How is communication handled within the team?"))
        data.add(Phrase("What is the process for giving and receiving feedback?"))
        data.add(Phrase("Are there specific email etiquette guidelines?"))
        data.add(Phrase("Professional Development", Constants.TYPE_HEADING))
        data.add(Phrase("Are there training opportunities for professional development?"))
        data.add(Phrase("How is career advancement supported within the company"))
        data.add(Phrase("Is there a mentorship program available"))

        return data
    }

    /**
     * Four groups of three phrases each in the same layout, for 16 entries.
     */
    private fun getMeeting(): ArrayList<Phrase> {
        val data = ArrayList<Phrase>()
        data.add(Phrase("Schedule Meeting", Constants.TYPE_HEADING))
        data.add(Phrase("Can we check everyone's availability for the meeting?"))
        data.add(Phrase("May I propose a date and time for the meeting?"))
        data.add(Phrase("How should I send meeting invites?"))
        data.add(Phrase("Meeting Agenda", Constants.TYPE_HEADING))
        data.add(Phrase("Should I create an agenda for the meeting?"))
        data.add(Phrase("How should I distribute the meeting agenda?"))
        data.add(Phrase("Is it important to stick to the agenda during the meeting?"))
        data.add(Phrase("Virtual Meeting", Constants.TYPE_HEADING))
        data.add(Phrase("Which platform do we use for virtual meetings?"))
        data.add(Phrase("How can I share my screen during a virtual meeting?"))
        data.add(Phrase("Is there technical support available for virtual meetings?"))
        data.add(Phrase("Meeting Etiquette", Constants.TYPE_HEADING))
        data.add(Phrase("Is punctuality important for meetings?"))
        data.add(Phrase("What is the expectation for participant engagement?"))
        data.add(Phrase("How are decisions typically made during meetings?"))

        return data
    }

    /**
     * Maps a category index to its builder: 0 through 8 each select one category. Any other value,
     * such as -1 or 9, falls back to the Essential list, so an out-of-range index never throws.
     * Because each call builds a new list, two calls with the same index return equal but separate
     * lists.
     */
    fun getPhrases(type: Int): ArrayList<Phrase> {
        return when(type) {
            0 -> getEssential()
            1 -> getTravelling()
            2 -> getMedical()
            3 -> getHotel()
            4 -> getRestaurant()
            5 -> getBar()
            6 -> getStore()
            7 -> getWork()
            8 -> getMeeting()
            else -> getEssential()
        }
    }

    /**
     * Uses the same key and "en" default as initTranslateOption. The value matches the current
     * client's target only while the setting has not changed since the last call to that method.
     */
    fun getTargetLanguage(): String {
        return SessionManager.getString("translate.language.target", "en")
    }
}
