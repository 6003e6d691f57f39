/*
 * Runs logcat as a child process, filtered by a pattern and an optional tag and priority, and
 * passes each new line from this process to a listener. readLogcat saves its arguments so the
 * ON_START handler can restart with them. ON_STOP sets stopped, which ends the loop at the next
 * line, and marks a pending start. lastLogDate is static, so every instance skips lines no newer
 * than the last accepted one, across restarts too.
 */
package premiumcard.app.utilities;

import android.util.Log;

import androidx.lifecycle.OnLifecycleEvent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Reads this process's logcat lines that match a pattern on a background thread.
 * Reading pauses on ON_STOP and resumes on ON_START.
 */
public final class LogReader implements androidx.lifecycle.LifecycleObserver {
  private static final String TAG = LogReader.class.getSimpleName();
  private static final String processId = Integer.toString(android.os.Process.myPid());
  /**
   * Reads the timestamp at the start of a line in logcat's time format; parse stops after the
   * prefix it needs.
   */
  private static SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.ENGLISH);
  private static Date lastLogDate;
  private androidx.lifecycle.Lifecycle lifecycle;
  private String tag;
  private String priority;
  private String grepPattern;
  private LogLineListener listener;
  private boolean reportErrors;
  private boolean stopWhenFound;
  private volatile boolean stopped;
  /** The thread of the latest start; an older one that wakes up after a restart ends. */
  private volatile Thread reader;
  /**
   * Set through setPaused; true means an ON_STOP interrupted reading and ON_START should restart
   * it.
   */
  private boolean pendingStart;

  public void startReading(String tag, String priority, String grepPattern, boolean reportErrors, boolean stopWhenFound, LogLineListener listener) {
    // Clearing the pending flag before starting the thread keeps a later ON_START from launching a
    // second reader.
    setStopped(false);
    setPaused(false);
    (reader = new Thread(() -> runLogcat(tag, priority, grepPattern, reportErrors, stopWhenFound, listener))).start();
  }

  private void runLogcat(String tag, String priority, String grepPattern, boolean reportErrors, boolean stopWhenFound, LogLineListener listener) {
    readLogcat(tag, priority, grepPattern, reportErrors, stopWhenFound, listener);
  }

  private void readLogcat(String tag, String priority, String grepPattern, boolean reportErrors, boolean stopWhenFound, LogLineListener listener) {
    // Saved on the reader thread so that start() can restart with the same arguments after an
    // ON_STOP.
    this.tag = tag;
    this.priority = priority;
    this.grepPattern = grepPattern;
    this.listener = listener;
    this.reportErrors = reportErrors;
    this.stopWhenFound = stopWhenFound;
    Process process = null;
    try {
      ArrayList<String> cmdLine = new ArrayList<>();
      cmdLine.add("logcat");

      // Only IOException and ParseException are caught, so these RuntimeExceptions leave the
      // reader thread unhandled.
      if (grepPattern == null) {
        throw new RuntimeException("Passed null as the message parameter. Please provide a value for the message parameter.");
      } else if (grepPattern.isEmpty()) {
        throw new RuntimeException("Passed empty string as the message parameter. Please provide a value for the message parameter.");
      }

      cmdLine.add("-e");
      cmdLine.add(grepPattern);

      // priority is appended directly, so it must carry its own colon: tag MyTag with priority :E
      // gives MyTag:E, and priority :E alone gives *:E.
      if (tag != null && !tag.isEmpty() && priority != null && !priority.isEmpty()) {
        cmdLine.add(tag + priority);
      } else if (tag != null && !tag.isEmpty()) {
        cmdLine.add(tag);
      } else if (priority != null && !priority.isEmpty()) {
        cmdLine.add("*" + priority);
      } else {
        cmdLine.add("*:V");
      }

      // -v time prefixes each line with month-day and time, the format dateFormat parses.
      cmdLine.add("-v");
      cmdLine.add("time");

      process = new ProcessBuilder().command(cmdLine).start();
      BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));

      String line;
      // The loop ends at end of stream, after a stop, or once a newer startReading has replaced
      // this thread. readLine blocks, so these checks only take effect when the next line arrives.
      while ((line = bufferedReader.readLine()) != null && !stopped && reader == Thread.currentThread()) {
        // A substring test on the whole line, not a match on the process id field.
        if (line.contains(processId)) {
          // A line that does not start with a timestamp throws ParseException, which ends reading
          // entirely.
          Date date = dateFormat.parse(line);
          // Skips lines not strictly newer than the last accepted one, so a restarted logcat that
          // replays its buffer does not report them twice; later lines in the same millisecond are
          // dropped too.
          if (lastLogDate != null && !lastLogDate.before(date)) {
            continue;
          }
          lastLogDate = date;
          // Error lines go to ErrorLogger as exceptions, which reports only in production.
          if (reportErrors && line.contains("E/")) {
            ErrorLogger.logException(new Exception(line));
          }
          // stopReading sets stopped, so the loop ends after this line still reaches the listener.
          if (stopWhenFound) {
            stopReading();
          }
          if (listener != null) {
            listener.onLine(line);
          }
        }
      }

    } catch (IOException e) {
      Log.e(TAG, "getLog failed", e);
    } catch (ParseException e) {
      e.printStackTrace();
    } finally {
      // Destroying the process ends the logcat child whenever the loop exits or fails.
      if (process != null)
        process.destroy();
    }
  }

  synchronized private void setStopped(boolean stopped) {
    this.stopped = stopped;
  }

  synchronized private void setPaused(boolean paused) {
    pendingStart = paused;
  }

  public void stopReading() {
    // Nothing hands this reader a lifecycle, so there may be no observer to remove.
    if (lifecycle != null)
      lifecycle.removeObserver(this);
    // Clearing the pending flag as well keeps a later ON_START from restarting.
    setStopped(true);
    setPaused(false);
  }

  @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
  void start() {
    // Restarts only if an ON_STOP interrupted active reading.
    if (pendingStart) {
      startReading(tag, priority, grepPattern, reportErrors, stopWhenFound, listener);
    }
  }

  @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
  void stop() {
    // If reading had already stopped, the pending flag stays false, so ON_START will not restart
    // it.
    if (!stopped) {
      setStopped(true);
      setPaused(true);
    }
  }

  public interface LogLineListener {
    void onLine(String line);
  }
}
