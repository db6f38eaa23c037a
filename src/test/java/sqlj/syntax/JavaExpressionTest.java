/*
 * Checks how Java expressions inside clauses are read: context lists, targets and host
 * expressions, both as variables and as parenthesized expressions. It also checks where a failure
 * is logged.
 */
package sqlj.syntax;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static sqlj.syntax.Clauses.parse;

import org.junit.jupiter.api.Test;

class JavaExpressionTest {
  @Test
  void contextExpressionsAndTarget() {
    // ".y" and "[i]" follow the name with nothing between them, so all of x.y[i] is one variable.
    assertEquals("""
        contexts: ctx, exec[i]
        target: this.iter
        sql: SELECT a FROM t WHERE b = ?
        binds: x.y[i]
        """, parse("[ctx, exec[i]] this.iter = { SELECT a FROM t WHERE b = :x.y[i] };"));
  }

  @Test
  void simpleAndParenthesizedHostExpressions() {
    // The ',' and ')' inside the string literal do not end the expression.
    assertEquals("""
        sql: UPDATE t SET a = ?, b = ?
        binds: f(x, "a,b)"), y
        """, parse("{ UPDATE t SET a = :(f(x, \"a,b)\")), b = :y };"));
  }

  @Test
  void badHostExpressionIsLoggedWhereItStands() {
    // The error stands at '5' in column 30, just after the colon, because 5 cannot start a Java
    // variable.
    assertEquals("""
        sql:\s
        1:30: error: a host expression must be a Java variable or a parenthesized Java expression
        1:30: error: the SQL clause is empty or malformed
        """, parse("{ SELECT a FROM t WHERE b = :5 };"));
  }

  @Test
  void emptyOrUnbalancedExpressionIsAnError() {
    // The reader skips the blank and finds ']' at column 3 with no expression before it, so it
    // both logs the error and throws.
    assertEquals("""
        ParseException: expected a Java expression at line 1, column 3
        1:3: error: a host expression must be a Java variable or a parenthesized Java expression
        """, parse("[ ] it = { SELECT 1 FROM t };"));
    // Input ends inside "f(", so the brackets never balance; the error stands at 'f' in column 12.
    assertEquals("""
        sql:\s
        1:12: error: a host expression must be a Java variable or a parenthesized Java expression
        1:12: error: the SQL clause is empty or malformed
        """, parse("{ CALL p(:(f(x"));
  }
}
