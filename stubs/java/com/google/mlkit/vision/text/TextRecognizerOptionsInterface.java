// Stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognizerOptionsInterface: the options
// of one script, which here name the Tesseract language that reads it.
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {
    String getTesseractLanguage();
}
