package sqlj.util.io;

import java.io.PrintStream;

import sqlj.framework.error.LogEntry;

/**
 * The error log of one source: writes each entry on one line,
 * "line:column: error|warning|info: message", or without the position
 * where none is given.
 */
public class ErrorLogger {
  private final PrintStream out;

  public ErrorLogger(PrintStream out) {
    this.out = out;
  }

  public void addEntry(LogEntry entry, int line, int column) {
    out.println(line + ":" + column + ": " + entry);
  }

  public void addEntry(LogEntry entry) {
    out.println(entry);
  }
}
