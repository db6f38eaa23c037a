/*
 * Holds one executable clause and renders it on up to three lines. First the contexts, then the
 * target, then the SQL unit's own text.
 */
package sqlj.syntax;

import java.util.Vector;

import sqlj.util.Parselet;
import sqlj.util.io.ErrorLogger;

/** An executable clause: [contexts] [target =] { SQL }. */
public class ExecElem extends Elem {
  private final Vector<?> contexts;
  private final Parselet target;
  private final SQLUnit unit;

  /**
   * With no target, toString omits the target line.
   */
  public ExecElem(ErrorLogger errorLogger, Vector<?> contexts, SQLUnit unit) {
    this(errorLogger, contexts, null, unit);
  }

  public ExecElem(ErrorLogger errorLogger, Vector<?> contexts, Parselet target, SQLUnit unit) {
    super(errorLogger);
    this.contexts = contexts;
    this.target = target;
    this.unit = unit;
  }

  public String toString() {
    // A null contexts list omits the line entirely. An empty list still prints "contexts: "
    // followed by nothing.
    return (contexts == null ? "" : "contexts: " + join(contexts) + "\n")
        + (target == null ? "" : "target: " + target + "\n") + unit;
  }
}
