// Stand-in for ML Kit's com.google.mlkit.vision.text.Text: the recognised text and its blocks.
package com.google.mlkit.vision.text;

import java.util.List;

public class Text {

    private final String text;
    private final List<TextBlock> textBlocks;

    Text(String text, List<TextBlock> textBlocks) {
        this.text = text;
        this.textBlocks = textBlocks;
    }

    public String getText() {
        return text;
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    /**
     * Only text here; ML Kit's TextBlock also has lines and boxes.
     */
    public static class TextBlock {
        private final String text;

        TextBlock(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
