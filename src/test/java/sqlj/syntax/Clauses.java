package sqlj.syntax;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.io.UncheckedIOException;

import sqlj.util.ParseContext;
import sqlj.util.io.CharStream;
import sqlj.util.io.ErrorLogger;

/** Parses one clause as the example does. */
final class Clauses {
  /** The element, or "ParseException: " and its message, then a line break and what the error log wrote. */
  static String parse(String clause) {
    ByteArrayOutputStream log = new ByteArrayOutputStream();
    String result;
    try {
      ParseContext context = new ParseContext(new CharStream(new StringReader(clause)),
                                              new ErrorLogger(new PrintStream(log, true)));
      result = new ClauseParser(context).startParser().toString();
    } catch (ParseException e) {
      result = "ParseException: " + e.getMessage();
    } catch (IOException e) {
      // Wrapped so that tests need no throws clause; a StringReader source gives no other checked
      // failure here.
      throw new UncheckedIOException(e);
    }
    // The log is appended even on success, so a clean parse ends in exactly one line break.
    return result + "\n" + log;
  }
}
