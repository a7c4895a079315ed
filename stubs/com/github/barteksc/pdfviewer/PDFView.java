// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer): a plain view that keeps the PDF file it is given and draws nothing. Not the real library.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;

/** Keeps the file given to {@code fromFile(..).load()}; no page is rendered. */
public class PDFView extends View {

    private File loadedFile;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }


    public class Configurator {

        private final File file;

        private Configurator(File file) {
            this.file = file;
        }

        public void load() {
            loadedFile = file;
            invalidate();
        }
    }
}
