/*
 * Log entry of severity "warning", which LogEntry prints as "warning: <message>".
 */
package sqlj.framework.error;

public class Warning extends LogEntry {
  public Warning(String message) {
    super("warning", message);
  }
}
