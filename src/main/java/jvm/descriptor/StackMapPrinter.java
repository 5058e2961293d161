/*
 * Renders a type path stored in a byte array as text. The byte at offset gives the step count, and
 * each step is a kind byte followed by an argument byte.
 */
package jvm.descriptor;

public final class StackMapPrinter {
  public final byte[] bytes;
  public final int offset;

  public StackMapPrinter(byte[] bytes, int offset){
    this.bytes = bytes;
    this.offset= offset;
  }

  // One entry per step: '[' array element, '.' nested type, '*' wildcard bound, "n;" type argument n.
  @Override public final String toString(){
    byte[] stack = bytes;
    int off = offset;
    // Steps take two bytes each after the count byte, so step i's kind is at off + 2i + 1 and its
    // argument at off + 2i + 2. For example, count 1 followed by bytes 3, 0 prints "0;", and any
    // unknown kind throws AssertionError.
    int nargs = stack[off];
    StringBuilder s = new StringBuilder(nargs*2);
    for (int i = 0; i < nargs; i++) {
      switch(stack[i*2 + off + 1] & 0xff){
        case 0x00:
          s.append('[');
          break;
        case 0x01:
          s.append('.');
          break;
        case 0x02:
          s.append('*');
          break;
        case 0x03:
          s.append(stack[i*2 + off + 2]);
          s.append(';');
          break;
        default:
          throw new AssertionError();
      }
    }
    return s.toString();
  }
}
