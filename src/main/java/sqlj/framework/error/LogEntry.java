package sqlj.framework.error;

/** One entry of the error log: how severe it is, and its message. */
public abstract class LogEntry {
  private final String severity;
  private final String message;

  protected LogEntry(String severity, String message) {
    this.severity = severity;
    this.message = message;
  }

  public String toString() {
    return severity + ": " + message;
  }
}
