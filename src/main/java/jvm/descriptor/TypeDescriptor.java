/*
 * Models JVM type descriptors as a sort plus a begin and end window into a descriptor string.
 * Static helpers build descriptors from reflection classes and methods and parse method
 * descriptors. Primitive types are shared constants whose window picks one letter from the string
 * of primitive letters. Object, array and method types are new instances over the string they were
 * parsed from. An object window leaves out the leading L and the trailing semicolon, and
 * getDescriptor adds them back.
 */
package jvm.descriptor;

import java.lang.reflect.Method;

public final class TypeDescriptor {
  /**
   * The text the window points into; instances parsed from one method descriptor all point into
   * that same string.
   */
  public final String descriptorBuf;
  public final int begin;

  /**
   * Exclusive end of the window.
   */
  public final int end;

  /**
   * One of the constants below; equals and hashCode treat SUBTYPE as OBJECT.
   */
  public final int sort;

  /**
   * Primitive sort values also index the primitive letter string "VZCBSIFJD". For example, VOID's
   * window is 0 to 1 over V and INT's is 5 to 6 over I.
   */
  public final static int VOID = 0;
  public final static int BOOLEAN = 1;
  public final static int CHAR = 2;
  public final static int BYTE = 3;
  public final static int SHORT = 4;
  public final static int INT = 5;
  public final static int FLOAT = 6;
  public final static int LONG = 7;
  public final static int DOUBLE = 8;
  public final static int ARRAY = 9;
  public final static int OBJECT = 10;
  public final static int METHOD = 11;
  public final static int SUBTYPE = 12;

  /** The type descriptor for the {@code void} type. */
  public final static TypeDescriptor VOID_TYPE =
    new TypeDescriptor(VOID, VOID, VOID+1,"VZCBSIFJD");

  /** The type descriptor for the {@code boolean} type. */
  public final static TypeDescriptor BOOLEAN_TYPE =
    new TypeDescriptor(BOOLEAN, BOOLEAN, BOOLEAN+1, "VZCBSIFJD");

  /** The type descriptor for the {@code char} type. */
  public final static TypeDescriptor CHAR_TYPE =
    new TypeDescriptor(CHAR, CHAR, CHAR+1, "VZCBSIFJD");

  /** The type descriptor for the {@code byte} type. */
  public final static TypeDescriptor BYTE_TYPE =
    new TypeDescriptor(BYTE, BYTE, BYTE+1, "VZCBSIFJD");

  /** The type descriptor for the {@code short} type. */
  public final static TypeDescriptor SHORT_TYPE =
    new TypeDescriptor(SHORT, SHORT, SHORT+1,"VZCBSIFJD");

  /** The type descriptor for the {@code int} type. */
  public final static TypeDescriptor INT_TYPE =
    new TypeDescriptor(INT, INT, INT+1, "VZCBSIFJD");

  /** The type descriptor for the {@code float} type. */
  public final static TypeDescriptor FLOAT_TYPE =
    new TypeDescriptor(FLOAT, FLOAT, FLOAT+1, "VZCBSIFJD");

  /** The type descriptor for the {@code long} type. */
  public final static TypeDescriptor LONG_TYPE =
    new TypeDescriptor(LONG, LONG, LONG + 1,"VZCBSIFJD");

  /** The type descriptor for the {@code double} type. */
  public final static TypeDescriptor DOUBLE_TYPE =
    new TypeDescriptor(DOUBLE, DOUBLE, DOUBLE+1, "VZCBSIFJD");

  /**
   * Object windows leave out the L and the semicolon, so one character is added back on each side.
   * For example, begin 1 and end 17 over "Ljava/lang/String;" return the whole string. SUBTYPE
   * windows hold only the name, so the wrapping is rebuilt. Primitive, array and method windows
   * are returned as they are.
   */
  public final String getDescriptor() {
    int len = end - begin, o = begin;
    String buf = descriptorBuf;
    if (sort == OBJECT) {
      return buf.substring(o - 1, o + len + 1);
    } else if (sort == SUBTYPE) {
      return "L"+buf.substring(o,o+len) + ";";
    }
    return buf.substring(o, o + len);
  }
  /**
   * Sorts are normalized, then the windows are compared character by character, so instances over
   * different strings are equal when their text matches. For example, an OBJECT over "Lx;" and a
   * SUBTYPE over "x" both compare the single character x.
   */
  @Override public final boolean equals(Object obj) {
    if(this == obj) { return true; }
    if(obj instanceof TypeDescriptor){
      TypeDescriptor thiz = (TypeDescriptor) obj;
      final int s0 = sort == SUBTYPE? OBJECT: sort,
        s1 = thiz.sort == SUBTYPE? OBJECT: thiz.sort;
      if (s0 != s1) return false;
      int len0 = end - begin, i = begin,
        len1 = thiz.end - thiz.begin, j = thiz.begin;
      if (len0 != len1) return false;
      for (; i < end; i++, j++)
        if (descriptorBuf.charAt(i) != thiz.descriptorBuf.charAt(j))
          return false;
      return true;
    }
    return false;
  }
  /**
   * Starts from 13 times the normalized sort, so VOID hashes to 0 and INT to 65. For array, object
   * and method sorts, each window character is folded in as (hc + c) * 17. Both this and equals
   * use the normalized sort and the window text, so equal objects get equal hashes.
   */
  @Override public final int hashCode() {
    int hc = 13;
    int s = sort == SUBTYPE? OBJECT: sort;
    hc *= s;
    if (s >= ARRAY) {
      for (int i = begin; i < end; ++i) {
        hc = (hc + descriptorBuf.charAt(i)) * 17;
      }
    }
    return hc;
  }
  @Override public final String toString() {
    return getDescriptor();
  }

  /**
   * Nothing is checked here. begin and end must lie within desc, and an OBJECT window must leave
   * one character on each side for getDescriptor.
   */
  public TypeDescriptor(int sort, int begin, int end, String desc) {
    this.sort = sort;
    this.descriptorBuf = desc;
    this.begin = begin;
    this.end = end;
  }

  /**
   * Loops over array types, emitting one [ per dimension and moving to the component type, until a
   * primitive letter or an L...; name ends it. For example, String[][] gives [[Ljava/lang/String;.
   */
  public static void appendDescriptor(Class<?> c, StringBuilder stringBuilder){
    Class<?> d = c;
    while (true) {
      if (d.isPrimitive()) {
        var n = d == int.class ? (byte)'I'
        :d == void.class ?    (byte)'V'
        :d == boolean.class ? (byte)'Z'
        :d == byte.class ?    (byte)'B'
        :d == char.class ?    (byte)'C'
        :d == short.class ?   (byte)'S'
        :d == double.class ?  (byte)'D'
        :d == float.class ?   (byte)'F'
        : d == long.class ?    (byte)'J' :
        (byte)0;
      // The nine primitive classes each match a branch above, so this throws only for a primitive
      // not listed there.
      if (n == 0) throw new AssertionError();
        stringBuilder.append((char) n);
        return;
      } else if (d.isArray()) {
        stringBuilder.append('[');
        d = d.getComponentType();
      } else {
        stringBuilder.append('L');
        String name = d.getName();
        int l = name.length();
        for (int i = 0; i < l; ++i) {
          char car = name.charAt(i);
          // Class.getName separates packages with dots, which become slashes in the internal form;
          // a $ in a nested class name is kept as getName gives it.
          stringBuilder.append(car == '.' ? '/' : car);
        }
        stringBuilder.append(';');
        return;
      }
    }
  }
  /**
    * Returns the argument types of the given method descriptor.
    *
    * @return the argument types of the given method descriptor.
    */
  public static TypeDescriptor[] getArgumentTypes(final String methodDescriptor) {
    // Works in two passes: the first counts the arguments to size the array, and the second slices
    // each one out. A leading [ is not counted because it belongs to the element that follows, and
    // an L runs to its semicolon. For example, "(I[JLjava/lang/String;)V" counts I, J and the L
    // type, giving 3.
    int off = 1; // current offset
    int size = 0; // number of argument types
    while (true) {
      char car = methodDescriptor.charAt(off++);
      if (car == ')') {
        break;
      } else if (car == 'L') {
        // When no semicolon follows, indexOf returns -1; Math.max then keeps the offset from
        // jumping back to 0.
        off =
          Math.max(off, methodDescriptor.indexOf(';', off) + 1);
        ++size;
      } else if (car != '[') {
        ++size;
      }
    }
    TypeDescriptor[] args = new TypeDescriptor[size];
    // parse the argument types
    off = 1; // current offset
    size = 0; // current argument type index
    while (true) {
      char car = methodDescriptor.charAt(off);
      if (car == ')') {
        break;
      }
      // begin marks the first [ if there is one, so an array argument's window covers all its
      // dimensions. For example, [J spans two characters and typeAt makes it an ARRAY.
      int begin = off;
      while (true) {
        car = methodDescriptor.charAt(off++);
        if (car == 'L') {
          off =
            Math.max(off, methodDescriptor.indexOf(';', off) + 1);
          break;
        } else if (car != '[') {
          break;
        }
      }
      args[size++] = typeAt(begin, off, methodDescriptor);
    }
    return args;
  }

  // Argument slots (one extra for the receiver) shifted left by two, or'ed with the return value's slots.
  public static int getArgumentsAndReturnSizes(final String methodDescriptor) {
    // Starts at 1 for the receiver slot; long and double take two slots and every other argument
    // takes one. For example, "(JI)D" gives argSize 4, so the result is 4 << 2 | 2 = 18.
    int argSize = 1;
    int off = 1; // current offset
    char car = methodDescriptor.charAt(off);
    while (car != ')') {
      if (car == 'J' || car == 'D') {
        off++;
        argSize += 2;
      } else {
        // Array dimensions are skipped before the element letter is read, so [J counts one slot;
        // only a bare J or D reaches the two-slot branch.
        while (methodDescriptor.charAt(off) == '[') {
          off++;
        }
        if (methodDescriptor.charAt(off++) == 'L') {
          off =
            Math.max(off, methodDescriptor.indexOf(';', off) + 1);
        }
        argSize += 1;
      }
      car = methodDescriptor.charAt(off);
    }
    // The return letter sits right after the closing parenthesis.
    car = methodDescriptor.charAt(off + 1);
    return car == 'V'
      ? argSize << 2
      : argSize << 2 | (car == 'D' || car == 'J' ? 2 : 1);
  }

  /**
   * For example, java.lang.String becomes java/lang/String, with no L or semicolon wrapping,
   * unlike appendDescriptor.
   */
  public static String getInternalName(final Class<?> c) {
    return c.getName().replace('.', '/');
  }

  /**
   * Writes the parameters and then the return type; for example, int f(String) gives
   * (Ljava/lang/String;)I.
   */
  public static String getMethodDescriptor(final Method m) {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append('(');
    for (Class<?> p : m.getParameterTypes()) {
      appendDescriptor(p, stringBuilder);
    }
    stringBuilder.append(')');
    appendDescriptor(m.getReturnType(), stringBuilder);

    return stringBuilder.toString();
  }

  /**
   * Primitives return the shared constants. Any other class is rendered into its own string and
   * parsed over its full length, so String yields an OBJECT whose window skips the L and the
   * semicolon.
   */
  public static TypeDescriptor getType(Class<?> c){
    if (c.isPrimitive()) {
        TypeDescriptor t = c == int.class?INT_TYPE
        :c == void.class?VOID_TYPE
        :c == boolean.class?BOOLEAN_TYPE
        :c == byte.class ?   BYTE_TYPE
        :c == char.class ?   CHAR_TYPE
        :c == short.class ?   SHORT_TYPE
        :c == double.class?     DOUBLE_TYPE
        :c == float.class ?     FLOAT_TYPE
        :c == long.class ?       LONG_TYPE

        : null;
        if (t == null) throw new AssertionError();
        return t;
    } else {
      StringBuilder stringBuilder = new StringBuilder();
      appendDescriptor(c,stringBuilder);
      String s = stringBuilder.toString();
      return typeAt(0,s.length(),s);
    }
  }

  /**
   * Only the character at b picks the sort, and e is the exclusive end. Primitive letters return
   * shared constants whatever e is, and L trims one character from each end. [ and ( keep the
   * whole window, and any other character throws IllegalArgumentException.
   */
  public static TypeDescriptor typeAt(int b, int e, String whole) {
    char r = whole.charAt(b);
    switch(r){
      case 'F': return FLOAT_TYPE;
      case 'I': return INT_TYPE;
      case 'J': return LONG_TYPE;
      case 'B': return BYTE_TYPE;
      case 'S': return SHORT_TYPE;
      case 'C': return CHAR_TYPE;
      case 'D': return DOUBLE_TYPE;
      case 'Z': return BOOLEAN_TYPE;
      case 'L': return new TypeDescriptor(OBJECT, b+1,e-1, whole);
      case 'V': return VOID_TYPE;
      case '[': return new TypeDescriptor(ARRAY, b, e, whole);
      case '(': return new TypeDescriptor(METHOD, b, e, whole);
      default: throw new IllegalArgumentException();
    }
  }
}
