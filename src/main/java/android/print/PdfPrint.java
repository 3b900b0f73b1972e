package android.print;

import android.content.Context;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Writes a print document (a WebView's) to a PDF file or Uri without the print dialog: it lays the
 * document out with the given attributes, then writes all pages into the file, the way the print
 * framework drives a PrintDocumentAdapter. It sits in android.print because the layout and write
 * callbacks can only be made from this package. The write finishes asynchronously.
 */
public class PdfPrint {

    private static final String TAG = PdfPrint.class.getSimpleName();
    private final PrintAttributes printAttributes;

    public PdfPrint(PrintAttributes printAttributes) {
        this.printAttributes = printAttributes;
    }

    /**
     * Writes into a content Uri (MediaStore on Q and later).
     */
    public void print(PrintDocumentAdapter printAdapter, Uri uri, String fileName, Context context) {
        try {
            print(printAdapter, context.getContentResolver().openFileDescriptor(uri, "w"), fileName);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "Cannot open " + uri, e);
        }
    }

    /**
     * Writes into dir/fileName, created or overwritten.
     */
    public void print(PrintDocumentAdapter printAdapter, File path, String fileName) {
        try {
            File file = new File(path, fileName);
            print(printAdapter, ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_CREATE
                    | ParcelFileDescriptor.MODE_TRUNCATE | ParcelFileDescriptor.MODE_READ_WRITE), fileName);
        } catch (IOException e) {
            Log.e(TAG, "Cannot open " + fileName, e);
        }
    }

    private void print(PrintDocumentAdapter printAdapter, ParcelFileDescriptor descriptor, String fileName) {
        // A host without a WebView engine (e.g. Robolectric) gives no adapter: the file stays empty.
        if (printAdapter == null) {
            close(descriptor);
            return;
        }
        printAdapter.onLayout(null, printAttributes, null, new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                printAdapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, descriptor, new CancellationSignal(),
                        new PrintDocumentAdapter.WriteResultCallback() {
                            @Override
                            public void onWriteFinished(PageRange[] pages) {
                                close(descriptor);
                            }

                            @Override
                            public void onWriteFailed(CharSequence error) {
                                Log.e(TAG, "Writing " + fileName + " failed: " + error);
                                close(descriptor);
                            }

                            @Override
                            public void onWriteCancelled() {
                                close(descriptor);
                            }
                        });
            }

            @Override
            public void onLayoutFailed(CharSequence error) {
                Log.e(TAG, "Layout of " + fileName + " failed: " + error);
                close(descriptor);
            }

            @Override
            public void onLayoutCancelled() {
                close(descriptor);
            }
        }, null);
    }

    private static void close(ParcelFileDescriptor descriptor) {
        try {
            descriptor.close();
        } catch (IOException e) {
            Log.e(TAG, "Cannot close the PDF", e);
        }
    }
}
