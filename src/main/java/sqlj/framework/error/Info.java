/*
 * Log entry of severity "info", shown as "info: <message>" by LogEntry.toString.
 */
package sqlj.framework.error;

public class Info extends LogEntry {
  public Info(String message) {
    super("info", message);
  }
}
