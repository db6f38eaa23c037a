/*
 * Checks what Clauses.parse returns for iterator and connection-context declarations: the
 * element's printout, a line break, then whatever the error log wrote. A conflict between
 * modifiers is logged and then parsing throws, so those cases expect the fixed ParseException
 * message before the log line. A malformed column list is logged, but an element is still
 * returned.
 */
package sqlj.syntax;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static sqlj.syntax.Clauses.parse;

import org.junit.jupiter.api.Test;

class DeclarationTest {
  @Test
  void namedIterator() {
    // The column written as String tags[] is expected back as String[] tags, with the bracket
    // moved onto the type.
    assertEquals("public iterator ByName implements java.io.Serializable with (holdability = true)"
                 + " (String ename, int[] ids, String[] tags)\n",
                 parse("public iterator ByName implements java.io.Serializable with (holdability = true)"
                       + " (String ename, int[] ids, String tags[]);"));
  }

  @Test
  void positionalIterator() {
    assertEquals("iterator Pos (String, int, double[])\n", parse("iterator Pos (String, int, double[]);"));
  }

  @Test
  void connectionContext() {
    assertEquals("public static context Ctx implements a.B, C with (dataSource = \"jdbc/emp\", typeMap = \"a.B\")\n",
                 parse("public static context Ctx implements a.B, C with (dataSource = \"jdbc/emp\", typeMap = \"a.B\");"));
  }

  @Test
  void declarationErrors() {
    String failed = "ParseException: the clause cannot be parsed; the error log says why\n";
    // The column points past the modifiers to the declaration keyword: "public " and "private "
    // fill columns 1 to 15, so "iterator" starts at 16, as "context" does at 15 and 16 in the next
    // two cases.
    assertEquals(failed + "1:16: error: a declaration takes at most one of \"private\", \"public\" and \"protected\"\n",
                 parse("public private iterator X (int);"));
    assertEquals(failed + "1:15: error: a modifier is repeated in the declaration\n",
                 parse("public public context C;"));
    assertEquals(failed + "1:16: error: a declaration cannot be both \"abstract\" and \"final\"\n",
                 parse("abstract final context C;"));
    // "String a" names its column but "int" does not, and the error stands at ')' in column 28;
    // the element still prints, with no columns.
    assertEquals("iterator Bad ()\n1:28: error: the declaration is malformed\n",
                 parse("iterator Bad (String a, int);"));
  }
}
