package sqlj.syntax;

import sqlj.util.Parselet;

/** A host expression of the SQL text, with its mode: 0 none, 1 IN, 4 OUT, 2 INOUT. */
public class DirectBindExpr {
  private static final String[] MODE_NAMES = {"", "IN ", "INOUT ", "", "OUT "};

  private final Parselet expr;
  private final int mode;

  public DirectBindExpr(Parselet expr, int mode) {
    this.expr = expr;
    this.mode = mode;
  }

  public String toString() {
    return MODE_NAMES[mode] + expr;
  }
}
