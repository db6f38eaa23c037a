/*
 * Log entry of severity "error", shown as "error: <message>" when printed.
 */
package sqlj.framework.error;

public class JSError extends LogEntry {
  public JSError(String message) {
    super("error", message);
  }
}
