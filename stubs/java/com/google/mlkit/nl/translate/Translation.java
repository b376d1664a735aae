// Stand-in for ML Kit's com.google.mlkit.nl.translate.Translation: hands out stand-in Translators.
package com.google.mlkit.nl.translate;

public class Translation {

    private Translation() {
    }

    public static Translator getClient(TranslatorOptions options) {
        return new Translator(options);
    }
}
