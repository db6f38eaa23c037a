/*
 * Checks how SQL tokens read: quoted text is kept whole, keyword case is handled, comments and
 * line breaks are kept, and an unknown character is an error.
 */
package sqlj.syntax;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static sqlj.syntax.Clauses.parse;

import org.junit.jupiter.api.Test;

class TokenTest {
  @Test
  void sqlStringsAndQuotedIdentifiersStayWhole() {
    // Inside quotes, ':' and "--" are plain text, and the doubled quote in y''s does not end the
    // string.
    assertEquals("""
        sql: SELECT a FROM t WHERE b = ':x -- y''s' AND c = "Q:z" AND d = ?
        binds: d
        """, parse("{ SELECT a FROM t WHERE b = ':x -- y''s' AND c = \"Q:z\" AND d = :d };"));
  }

  @Test
  void sqlKeywordsInAnyCaseJavaKeywordsExactCase() {
    // An SQL keyword matches in any case and is printed as written.
    for (String select : new String[] {"select", "SELECT", "Select"}) {
      assertEquals("sql: " + select + " a FROM t\ninto: x\n",
                   parse("{ " + select + " a into :x FROM t };"));
    }
    // On the Java side "Public" is an identifier, not a modifier, so the clause becomes an
    // assignment that lacks its '='.
    assertEquals("ParseException: missing \"=\" between the target and the SQL clause\n"
                 + "1:8: error: missing \"{\"\n1:8: error: missing \"}\"\n", parse("Public context C;"));
  }

  @Test
  void commentsAndLineBreaksAreKeptInTheSql() {
    // Comments and line breaks are hung on the next token and printed before it, so ":no" inside
    // the block comment is not a bind.
    assertEquals("""
        sql: SELECT a -- the name
          FROM t /* :no */
          WHERE b = ?
        binds: x
        """, parse("{ SELECT a -- the name\n  FROM t /* :no */\n  WHERE b = :x };"));
  }

  @Test
  void characterNoKindTakesIsALoggedSyntaxError() {
    // '~' matches no token image and reads as OTHER, so the SQL stops after SELECT.
    assertEquals("""
        sql: SELECT
        1:3: error: missing "}"
        """, parse("{ SELECT ~a FROM t };"));
  }
}
