/*
 * Mutable language record; script and countryCode may be omitted at construction.
 */
package com.garrimex.translator.data.model

data class Languages(
    var languageName: String,
    var languageLocalName: String,
    var languageCode: String,
    var script: String = "",
    var countryCode: String = ""
) {

}
