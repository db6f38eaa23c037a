package sqlj.syntax;

import sqlj.util.JavaParser;
import sqlj.util.ParseContext;

/**
 * The clause parser of one source: it reads the context's own CharStream,
 * the same stream that its JavaParser reads host expressions from.
 */
public class ClauseParser extends SqljParser {
  private final ParseContext context;
  private final JavaParser javaParser = new JavaParser();

  public ClauseParser(ParseContext context) {
    super(context.getCharStream());
    this.context = context;
  }

  JavaParser getJavaParser() {
    return javaParser;
  }

  ParseContext getParseContext() {
    return context;
  }
}
