// Stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognition: hands out the
// Tesseract-backed stand-in TextRecognizer for a script's options.
package com.google.mlkit.vision.text;

public class TextRecognition {

    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TextRecognizer(options.getTesseractLanguage());
    }
}
