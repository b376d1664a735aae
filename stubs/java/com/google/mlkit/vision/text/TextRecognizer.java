// Stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognizer. ML Kit's engine is native
// Android code that cannot load here, so process() does the real work by handing on to Tesseract
// (Debian's tesseract-ocr and its language data): the bitmap is written to a temporary PNG and read
// with `tesseract <png> stdout -l <language>`. Paragraphs (split on blank lines) become the text
// blocks. The recognition runs before process() returns; the listeners get the result as usual.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class TextRecognizer {

    private final String language;

    TextRecognizer(String language) {
        this.language = language;
    }

    public Task<Text> process(InputImage image) {
        File png = null;
        try {
            png = File.createTempFile("ocr", ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                image.getBitmapInternal().compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Process process = new ProcessBuilder("tesseract", png.getPath(), "stdout", "-l", language)
                    .redirectError(ProcessBuilder.Redirect.to(new File("/dev/null")))
                    .start();
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    output.write(buffer, 0, n);
                }
            }
            int exit = process.waitFor();
            if (exit != 0) {
                return Tasks.forException(new Exception("tesseract failed with exit code " + exit));
            }
            List<Text.TextBlock> blocks = new ArrayList<>();
            List<String> blockTexts = new ArrayList<>();
            for (String paragraph : output.toString(StandardCharsets.UTF_8.name()).split("\\n\\s*\\n")) {
                String block = paragraph.trim();
                if (!block.isEmpty()) {
                    blocks.add(new Text.TextBlock(block));
                    blockTexts.add(block);
                }
            }
            return Tasks.forResult(new Text(String.join("\n", blockTexts), blocks));
        } catch (Exception e) {
            return Tasks.forException(e);
        } finally {
            if (png != null) {
                png.delete();
            }
        }
    }
}
