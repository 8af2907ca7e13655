package flc.ast.device;

import android.app.Application;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintJobId;
import android.print.PrintJobInfo;
import android.print.PrintManager;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's print spooler for tests (use with @Config(shadows = PrintRecorder.class)): print() queues a job
 * of the app, as the system does, and keeps its adapter; {@link #printLast()} then plays the print service's
 * part on it (start, layout on A4, write to a file, finish) and gives the printed bytes.
 */
@Implements(PrintManager.class)
public class PrintRecorder {

    /** A job handed to print(): its name, adapter and state as the system keeps it. */
    public static class Job {
        public final String name;
        public final PrintDocumentAdapter adapter;
        final PrintJobInfo info = new PrintJobInfo();

        Job(String name, PrintDocumentAdapter adapter) {
            this.name = name;
            this.adapter = adapter;
        }
    }

    private static final List<Job> JOBS = new ArrayList<>();
    private static Application jobsApp;

    @RealObject
    private PrintManager realManager;

    /** The app's jobs, oldest first; a new test (a new application) starts with none. */
    public static List<Job> jobs() {
        if (jobsApp != RuntimeEnvironment.getApplication()) {
            JOBS.clear();
            jobsApp = RuntimeEnvironment.getApplication();
        }
        return JOBS;
    }

    @Implementation
    protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
        Job job = new Job(printJobName, documentAdapter);
        job.info.setId(new PrintJobId());
        job.info.setLabel(printJobName);
        job.info.setState(PrintJobInfo.STATE_CREATED);
        jobs().add(job);
        return printJob(job);
    }

    @Implementation
    protected List<PrintJob> getPrintJobs() {
        List<PrintJob> list = new ArrayList<>();
        for (Job job : jobs()) list.add(printJob(job));
        return list;
    }

    @Implementation
    protected PrintJobInfo getPrintJobInfo(PrintJobId printJobId) {
        for (Job job : jobs()) {
            if (job.info.getId().equals(printJobId)) return new PrintJobInfo(job.info);
        }
        return null;
    }

    private PrintJob printJob(Job job) {
        return ReflectionHelpers.callConstructor(PrintJob.class, ClassParameter.from(PrintJobInfo.class,
                new PrintJobInfo(job.info)), ClassParameter.from(PrintManager.class, realManager));
    }

    /** The last job handed to print(), or null. */
    public static Job last() {
        return jobs().isEmpty() ? null : jobs().get(jobs().size() - 1);
    }

    /**
     * Plays the print service on the last job: the user confirms the dialog, the document is laid out on A4 and
     * written to a spool file, the job is queued and the adapter finishes. Returns the written bytes.
     */
    public static byte[] printLast() throws Exception {
        Job job = last();
        String[] result = new String[1];
        job.adapter.onStart();
        job.adapter.onLayout(null, new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(new PrintAttributes.Resolution("r", "300dpi", 300, 300))
                .setColorMode(PrintAttributes.COLOR_MODE_COLOR).setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build(), new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
                    @Override
                    public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                        result[0] = "laid out";
                    }

                    @Override
                    public void onLayoutFailed(CharSequence error) {
                        result[0] = "layout failed: " + error;
                    }
                }, null);
        await(result, "laid out");
        File spool = File.createTempFile("spool", ".pdf");
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(spool, ParcelFileDescriptor.MODE_READ_WRITE)) {
            job.adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, fd, new CancellationSignal(),
                    new PrintDocumentAdapter.WriteResultCallback() {
                        @Override
                        public void onWriteFinished(PageRange[] pages) {
                            result[0] = "written";
                        }

                        @Override
                        public void onWriteFailed(CharSequence error) {
                            result[0] = "write failed: " + error;
                        }
                    });
            await(result, "written");
        }
        job.info.setState(PrintJobInfo.STATE_QUEUED);
        job.adapter.onFinish();
        shadowOf(Looper.getMainLooper()).idle();
        return Files.readAllBytes(spool.toPath());
    }

    /** The user cancels the last job in the print dialog: the adapter finishes without writing. */
    public static void cancelLast() {
        Job job = last();
        job.adapter.onStart();
        job.info.setState(PrintJobInfo.STATE_CANCELED);
        job.adapter.onFinish();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the adapter answers (it may work on another thread); fails unless it did. */
    private static void await(String[] result, String expected) throws InterruptedException {
        for (int i = 0; i < 1000 && result[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (result[0] == null) Thread.sleep(10);
        }
        if (!expected.equals(result[0])) throw new AssertionError(result[0]);
        result[0] = null;
    }
}
