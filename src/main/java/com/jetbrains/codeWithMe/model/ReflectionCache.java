package com.jetbrains.codeWithMe.model;

public class ReflectionCache {
  private static final Object[] values;
  private static final String[] lookupNames;

  /*
      Decodes the encoded string at the index derived from the key pair, caches it and returns the index.
   */
  private static int decodeAndCache(long line, long methodId) {
    int outerIdx;
    char[] chars;

    outerIdx = (int)((line ^ (methodId << 48 | methodId)) >>> 46);

    if (lookupNames[outerIdx] != null) {
      return outerIdx;
    } else if (!(values[outerIdx] instanceof String)) {
      return outerIdx;
    }

    int diff = switch((int)((line ^ (methodId << 48 | methodId)) >>> 42 & 0b111111)) {
      case 0: yield 0x15;
      case 1: yield 0x2E;
      case 2: yield 0x21;
      case 3: yield 0x26;
      case 4: yield 0x00;
      case 5: yield 0x3D;
      case 6: yield 0x1D;
      case 7: yield 0x3F;
      case 8: yield 0x0E;
      case 9: yield 0x12;
      case 10: yield 0x14;
      case 11: yield 0x1F;
      case 12: yield 0x2A;
      case 13: yield 0x2D;
      case 14: yield 0x20;
      case 15: yield 0x2C;
      case 16: yield 0x35;
      case 17: yield 0x16;
      case 18: yield 0x1B;
      case 19: yield 0x29;
      case 20: yield 0x3A;
      case 21: yield 0x17;
      case 22: yield 0x08;
      case 23: yield 0x0C;
      case 24: yield 0x10;
      case 25: yield 0x28;
      case 26: yield 0x03;
      case 27: yield 0x07;
      case 28: yield 0x1C;
      case 29: yield 0x11;
      case 30: yield 0x25;
      case 31: yield 0x3E;
      case 32: yield 0x22;
      case 33: yield 0x32;
      case 34: yield 0x27;
      case 35: yield 0x33;
      case 36: yield 0x0B;
      case 37: yield 0x19;
      case 38: yield 0x37;
      case 39: yield 0x04;
      case 40: yield 0x2B;
      case 41: yield 0x13;
      case 42: yield 0x1E;
      case 43: yield 0x2F;
      case 44: yield 0x05;
      case 45: yield 0x0F;
      case 46: yield 0x06;
      case 47: yield 0x09;
      case 48: yield 0x0D;
      case 49: yield 0x0A;
      case 50: yield 0x02;
      case 51: yield 0x3C;
      case 52: yield 0x31;
      case 53: yield 0x23;
      case 54: yield 0x01;
      case 55: yield 0x1A;
      case 56: yield 0x34;
      case 57: yield 0x38;
      case 58: yield 0x30;
      case 59: yield 0x39;
      case 60: yield 0x24;
      case 61: yield 0x36;
      case 62: yield 0x18;
      default: yield 0x3B;
    };

    // six 7-bit key values taken from the low bits of the combined key
    int[] diffChars = new int[6];
    for( int i = 0; i < diffChars.length; i++ ) {
      int diffChar = (int)((line ^ (methodId << 48 | methodId)) >>> 7 * (5 - i) & 0x7F);
      diffChar -= diff;
      if (diffChar < 0) {
        diffChar += 128;
      }
      diffChars[i] = diffChar;
    }

    chars = ((String)values[outerIdx]).toCharArray();
    for(int i = 0; i < chars.length; i++) {

      int diffChar = diffChars[i % diffChars.length];
      if( diffChar == 0 ) break;

      chars[i] ^= diffChar;
    }

    lookupNames[outerIdx] = new String(chars);

    return outerIdx;
  }
}
