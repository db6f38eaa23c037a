package sqlj.syntax;

import java.util.Collection;
import java.util.stream.Collectors;

import sqlj.util.io.ErrorLogger;

/** What the parser makes of one clause: an executable clause or a declaration. */
public abstract class Elem {
  /** Where the element's own diagnostics go: the log of its source. */
  protected final ErrorLogger errorLogger;

  protected Elem(ErrorLogger errorLogger) {
    this.errorLogger = errorLogger;
  }

  static String join(Collection<?> items) {
    return items.stream().map(String::valueOf).collect(Collectors.joining(", "));
  }
}
