/*
 * Checks how executable clauses print. The SQL keeps its text as written, with '?' for each host
 * expression and without the INTO list. Lines for binds, into and fetch appear only when they have
 * content, and error-log lines follow the element.
 */
package sqlj.syntax;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static sqlj.syntax.Clauses.parse;

import org.junit.jupiter.api.Test;

class ExecClauseTest {
  @Test
  void statementWithBindsAndModes() {
    // Each bind prints its mode word first, in the order the binds stand in the SQL.
    assertEquals("""
        sql: CALL raise(?, ?, ?)
        binds: IN id, OUT pay, INOUT note
        """, parse("{ CALL raise(:IN id, :OUT pay, :INOUT note) };"));
  }

  @Test
  void queryAssignedToAnIteratorWithAContext() {
    // The context list and the assignment target print before the SQL, and ":(min * 2)" binds the
    // text inside the parentheses.
    assertEquals("""
        contexts: ctx
        target: iter
        sql: SELECT ename FROM emp WHERE deptno = ? AND sal > ?
        binds: dept, min * 2
        """, parse("[ctx] iter = { SELECT ename FROM emp WHERE deptno = :dept AND sal > :(min * 2) };"));
  }

  @Test
  void selectInto() {
    assertEquals("""
        sql: SELECT ename, sal FROM emp WHERE empno = ?
        binds: no
        into: name, sal
        """, parse("{ SELECT ename, sal INTO :name, :sal FROM emp WHERE empno = :no };"));
  }

  @Test
  void fetchWithOrientation() {
    assertEquals("""
        sql: FETCH RELATIVE(-2) FROM ?
        binds: it
        into: a
        fetch: RELATIVE -2
        """, parse("{ FETCH RELATIVE(-2) FROM :it INTO :a };"));
    assertEquals("""
        sql: FETCH NEXT FROM ?
        binds: it
        into: a, b
        fetch: NEXT
        """, parse("{ FETCH NEXT FROM :it INTO :a, :b };"));
    // A host expression as the orientation value becomes '?' and the first bind, so only ABSOLUTE
    // prints on the fetch line.
    assertEquals("""
        sql: FETCH ABSOLUTE(?) FROM ?
        binds: n, it
        into: a
        fetch: ABSOLUTE
        """, parse("{ FETCH ABSOLUTE(:n) FROM :it INTO :a };"));
  }

  @Test
  void nestedBraces() {
    // The inner {fn ...} braces stay in the text and do not close the clause.
    assertEquals("""
        sql: SELECT {fn UCASE(ename)} FROM emp WHERE a <= ?
        binds: x
        into: n
        """, parse("{ SELECT {fn UCASE(ename)} INTO :n FROM emp WHERE a <= :x };"));
  }

  @Test
  void intoErrors() {
    // Each error stands at its mode word: IN at column 29 and INOUT at 36. The element still
    // prints with both variables.
    assertEquals("""
        sql: FETCH NEXT FROM ?
        binds: it
        into: a, b
        fetch: NEXT
        1:29: error: an INTO variable cannot be marked IN
        1:36: error: an INTO variable cannot be marked INOUT
        """, parse("{ FETCH NEXT FROM :it INTO :IN a, :INOUT b };"));
    // Both errors point at '}' in column 20, and "\s" keeps the space after "sql:" that the text
    // block would strip.
    assertEquals("""
        sql:\s
        1:20: error: the INTO list of a SELECT must be followed by FROM
        1:20: error: the SQL clause is empty or malformed
        """, parse("{ SELECT a INTO :x };"));
  }

  @Test
  void emptySqlAndMissingEqualSign() {
    assertEquals("""
        sql:\s
        1:3: error: the SQL clause is empty or malformed
        """, parse("{ };"));
    // Only the exception message is expected here; nothing is logged.
    assertEquals("""
        ParseException: missing "=" between the target and the SQL clause
        """, parse("iter { SELECT 1 FROM dual };"));
  }
}
