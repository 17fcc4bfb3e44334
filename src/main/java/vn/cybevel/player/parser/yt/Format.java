/*
 * Identifies a stream format by a numeric id, parsed from the text before the first slash of a
 * spec ("22/x" gives 22); equality and hash use only that id.
 */
package vn.cybevel.player.parser.yt;

public class Format {

  protected int mId;

  public Format(String spec) {
    String[] parameters = spec.split("/");
    mId = Integer.parseInt(parameters[0]);
  }
  
  public Format(int id) {
    mId = id;
  }
  
  public int getId() {
    return mId;
  }

  @Override
  public boolean equals(Object that) {
    if (that instanceof Format) 
      return ((Format)that).mId == this.mId;
    return false;
  }

  @Override
  public int hashCode() {
    return mId;
  }
}
