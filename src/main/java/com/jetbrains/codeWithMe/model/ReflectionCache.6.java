package com.jetbrains.codeWithMe.model;

public class ReflectionCache {
  private static final Object[] values;
  private static final String[] lookupNames;
  private static final String[] encodedStrings;
  private static final String[] decodedStrings;

  public static Object[] pack(int arg0, long arg1, Object arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] pack(int arg0, Object arg1, long arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] pack(int arg0, Object arg1, Object arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(long d0, Object p1, Object p2, boolean p3) {
    return new Object[]{d0, p1, p2, p3};
  }

  public static Object[] packArgs(Object p1, long connectableId, int ttl) {
    return new Object[]{p1, connectableId, ttl};
  }

  public static Object[] packArgs(long d0, Object p1, int p2) {
    return new Object[]{d0, p1, p2};
  }

  public static Object[] packArgs(long p1, int p2) {
    return new Object[]{p1, p2};
  }

  public static Object[] packArgs(boolean p1, long offset, boolean p3) {
    return new Object[]{p1, offset, p3};
  }

  public static Object[] packArgs(int p1, Object p2, Object p3, long p4) {
    return new Object[]{p1, p2, p3, p4};
  }

  public static Object[] packArgs(long buildStartTime, int targetVersion, int compilerVersion, int buildId, Object activeIndices) {
    return new Object[]{buildStartTime, targetVersion, compilerVersion, buildId, activeIndices};
  }

  public static Object[] packArgs(int d0, Object d1, Object p2, long p3, Object p4, int p5, Object p6) {
    return new Object[]{d0, d1, p2, p3, p4, p5, p6};
  }

  public static Object[] packArgs(int p1, long expectedT, Object p3, Object p4, Object p5) {
    return new Object[]{p1, expectedT, p3, p4, p5};
  }

  public static Object[] packArgs(long p2, int p3, int p4, Object p5) {
    return new Object[]{p2, p3, p4, p5};
  }

  public static Object[] packArgs(int p1, long p2, int p3, Object p4, Object p5) {
    return new Object[]{p1, p2, p3, p4, p5};
  }

  public static Object[] packArgs(long previousStamp, int pageCounter, Object details, Object log) {
    return new Object[]{previousStamp, pageCounter, details, log};
  }

  public static Object[] packArgs(int p1, Object p2, long p3, int p4) {
    return new Object[]{p1, p2, p3, p4};
  }

  public static Object[] packArgs(int p1, int p2, long currentTimeMs, int p4, Object completionKey) {
    return new Object[]{p1, p2, currentTimeMs, p4, completionKey};
  }

  public static Object[] packArgs(boolean p1, int p2, Object p3, int p4, int p5, long modStamp, byte scanType) {
    return new Object[]{p1, p2, p3, p4, p5, modStamp, scanType};
  }

  public static Object[] packArgs(int p1, long p3, Object p4, Object p5) {
    return new Object[]{p1, p3, p4, p5};
  }

  public static Object[] packArgs(long p1, byte p2) {
    return new Object[]{p1, p2};
  }

  public static Object[] packArgs(long p1, int p2, Object p3) {
    return new Object[]{p1, p2, p3};
  }

  public static Object[] packArgs(long byteOffset, Object rawValue, int invalidThreshold, Object key) {
    return new Object[]{byteOffset, rawValue, invalidThreshold, key};
  }

  public static Object[] packArgs(int p1, int p2, int p3) {
    return new Object[]{p1, p2, p3};
  }

  public static Object[] packArgs(long p1, long p2, Object p3, int p4) {
    return new Object[]{p1, p2, p3, p4};
  }

  public static Object[] packArgs(Object id, byte p2, long p3) {
    return new Object[]{id, p2, p3};
  }

  public static Object[] packArgs(boolean p1, int p2, long p3) {
    return new Object[]{p1, p2, p3};
  }

  public static Object[] packArgs(int p1, long p2, int p3, int p4) {
    return new Object[]{p1, p2, p3, p4};
  }

  public static Object[] packArgs(int p1, int p2, int p3, Object p4) {
    return new Object[]{p1, p2, p3, p4};
  }

  public static Object[] packArgs(long p1, char p2) {
    return new Object[]{p1, p2};
  }

  public static Object[] packArgs(long p1, int p2, int p3) {
    return new Object[]{p1, p2, p3};
  }

  public static Object[] packArgs(boolean d0, Object d1, long d2) {
    return new Object[]{d0, d1, d2};
  }

  public static Object[] packArgs(long p1, boolean p2, int p3) {
    return new Object[]{p1, p2, p3};
  }

  public static Object[] packArgs(boolean p1, int p2, Object p3, long p4) {
    return new Object[]{p1, p2, p3, p4};
  }

  public static Object[] packArgs(int p1, Object p2, int p3) {
    return new Object[]{p1, p2, p3};
  }

  public static Object[] packArgs(Object aclWrite, long flags, Object id, int name) {
    return new Object[]{aclWrite, flags, id, name};
  }

  public static Object[] packArgs(Object name, Object documentAttributesName, int length, long startOffset) {
    return new Object[]{name, documentAttributesName, length, startOffset};
  }

  public static Object[] packArgs(Object properties, int d1, int d2, long d3, Object overrides) {
    return new Object[]{properties, d1, d2, d3, overrides};
  }

  public static Object[] packArgs(Object p1, long p2, int p3, int p4, Object p5, int p6) {
    return new Object[]{p1, p2, p3, p4, p5, p6};
  }

  public static Object[] packArgs(long offset, Object input, char c) {
    return new Object[]{offset, input, c};
  }

  public static Object[] packArgs(int p1, Object p2, Object p3, Object p4) {
    return new Object[]{p1, p2, p3, p4};
  }

  // Decodes the string in the slot picked by id, seeded by key, and caches the result.
  private static String decodeString(int id, int key) {
    int index = ((id ^ -29770) & 0xFFFF);
    if (ReflectionCache.decodedStrings[index] == null) {
      char[] value = ReflectionCache.encodedStrings[index].toCharArray();
      int base = switch (value[0] & 0xFF) {
        case 0 -> 22;
        case 1 -> 151;
        case 2 -> 98;
        case 3 -> 27;
        case 4 -> 200;
        case 5 -> 230;
        case 6 -> 150;
        case 7 -> 7;
        case 8 -> 143;
        case 9 -> 222;
        case 10 -> 155;
        case 11 -> 121;
        case 12 -> 234;
        case 13 -> 251;
        case 14 -> 163;
        case 15 -> 10;
        case 16 -> 74;
        case 17 -> 125;
        case 18 -> 99;
        case 19 -> 191;
        case 20 -> 67;
        case 21 -> 32;
        case 22 -> 248;
        case 23 -> 2;
        case 24 -> 84;
        case 25 -> 132;
        case 26 -> 131;
        case 27 -> 161;
        case 28 -> 34;
        case 29 -> 219;
        case 30 -> 253;
        case 31 -> 114;
        case 32 -> 104;
        case 33 -> 42;
        case 34 -> 169;
        case 35 -> 140;
        case 36 -> 228;
        case 37 -> 64;
        case 38 -> 117;
        case 39 -> 115;
        case 40 -> 11;
        case 41 -> 159;
        case 42 -> 192;
        case 43 -> 51;
        case 44 -> 158;
        case 45 -> 6;
        case 46 -> 71;
        case 47 -> 26;
        case 48 -> 237;
        case 49 -> 9;
        case 50 -> 183;
        case 51 -> 233;
        case 52 -> 60;
        case 53 -> 127;
        case 54 -> 96;
        case 55 -> 57;
        case 56 -> 86;
        case 57 -> 37;
        case 58 -> 205;
        case 59 -> 182;
        case 60 -> 242;
        case 61 -> 69;
        case 62 -> 116;
        case 63 -> 172;
        case 64 -> 221;
        case 65 -> 136;
        case 66 -> 145;
        case 67 -> 173;
        case 68 -> 207;
        case 69 -> 255;
        case 70 -> 160;
        case 71 -> 126;
        case 72 -> 142;
        case 73 -> 39;
        case 74 -> 168;
        case 75 -> 41;
        case 76 -> 122;
        case 77 -> 45;
        case 78 -> 247;
        case 79 -> 217;
        case 80 -> 223;
        case 81 -> 111;
        case 82 -> 138;
        case 83 -> 78;
        case 84 -> 12;
        case 85 -> 254;
        case 86 -> 162;
        case 87 -> 54;
        case 88 -> 109;
        case 89 -> 28;
        case 90 -> 227;
        case 91 -> 201;
        case 92 -> 184;
        case 93 -> 35;
        case 94 -> 81;
        case 95 -> 175;
        case 96 -> 44;
        case 97 -> 225;
        case 98 -> 3;
        case 99 -> 209;
        case 100 -> 87;
        case 101 -> 124;
        case 102 -> 101;
        case 103 -> 156;
        case 104 -> 197;
        case 105 -> 137;
        case 106 -> 95;
        case 107 -> 135;
        case 108 -> 23;
        case 109 -> 58;
        case 110 -> 77;
        case 111 -> 204;
        case 112 -> 167;
        case 113 -> 100;
        case 114 -> 112;
        case 115 -> 0;
        case 116 -> 21;
        case 117 -> 130;
        case 118 -> 193;
        case 119 -> 105;
        case 120 -> 30;
        case 121 -> 180;
        case 122 -> 1;
        case 123 -> 63;
        case 124 -> 68;
        case 125 -> 8;
        case 126 -> 92;
        case 127 -> 146;
        case 128 -> 252;
        case 129 -> 29;
        case 130 -> 186;
        case 131 -> 211;
        case 132 -> 171;
        case 133 -> 33;
        case 134 -> 47;
        case 135 -> 46;
        case 136 -> 178;
        case 137 -> 152;
        case 138 -> 189;
        case 139 -> 25;
        case 140 -> 235;
        case 141 -> 113;
        case 142 -> 154;
        case 143 -> 181;
        case 144 -> 134;
        case 145 -> 176;
        case 146 -> 18;
        case 147 -> 187;
        case 148 -> 144;
        case 149 -> 72;
        case 150 -> 85;
        case 151 -> 106;
        case 152 -> 216;
        case 153 -> 214;
        case 154 -> 170;
        case 155 -> 139;
        case 156 -> 244;
        case 157 -> 91;
        case 158 -> 50;
        case 159 -> 24;
        case 160 -> 56;
        case 161 -> 128;
        case 162 -> 179;
        case 163 -> 59;
        case 164 -> 188;
        case 165 -> 133;
        case 166 -> 65;
        case 167 -> 19;
        case 168 -> 73;
        case 169 -> 20;
        case 170 -> 79;
        case 171 -> 53;
        case 172 -> 199;
        case 173 -> 165;
        case 174 -> 90;
        case 175 -> 66;
        case 176 -> 61;
        case 177 -> 195;
        case 178 -> 198;
        case 179 -> 36;
        case 180 -> 129;
        case 181 -> 141;
        case 182 -> 210;
        case 183 -> 149;
        case 184 -> 224;
        case 185 -> 213;
        case 186 -> 107;
        case 187 -> 206;
        case 188 -> 229;
        case 189 -> 203;
        case 190 -> 185;
        case 191 -> 88;
        case 192 -> 62;
        case 193 -> 13;
        case 194 -> 245;
        case 195 -> 238;
        case 196 -> 52;
        case 197 -> 148;
        case 198 -> 164;
        case 199 -> 220;
        case 200 -> 93;
        case 201 -> 208;
        case 202 -> 49;
        case 203 -> 70;
        case 204 -> 250;
        case 205 -> 226;
        case 206 -> 94;
        case 207 -> 153;
        case 208 -> 243;
        case 209 -> 16;
        case 210 -> 202;
        case 211 -> 103;
        case 212 -> 75;
        case 213 -> 190;
        case 214 -> 212;
        case 215 -> 166;
        case 216 -> 83;
        case 217 -> 110;
        case 218 -> 218;
        case 219 -> 40;
        case 220 -> 31;
        case 221 -> 14;
        case 222 -> 177;
        case 223 -> 97;
        case 224 -> 5;
        case 225 -> 236;
        case 226 -> 215;
        case 227 -> 239;
        case 228 -> 43;
        case 229 -> 48;
        case 230 -> 119;
        case 231 -> 240;
        case 232 -> 102;
        case 233 -> 55;
        case 234 -> 147;
        case 235 -> 157;
        case 236 -> 123;
        case 237 -> 76;
        case 238 -> 38;
        case 239 -> 241;
        case 240 -> 246;
        case 241 -> 15;
        case 242 -> 249;
        case 243 -> 174;
        case 244 -> 232;
        case 245 -> 80;
        case 246 -> 231;
        case 247 -> 89;
        case 248 -> 120;
        case 249 -> 82;
        case 250 -> 194;
        case 251 -> 118;
        case 252 -> 4;
        case 253 -> 108;
        case 254 -> 196;
        default -> 17;
      };
      int baseL = ((key & 0xFF) - base);
      baseL += baseL < 0 ? 256 : 0;
      int baseH = ((key & 0xFFFF) >>> 8) - base;
      baseH += baseH < 0 ? 256 : 0;
      for (int x = 0; x < value.length; x++) {
        if (x % 2 == 0) {
          value[x] = (char) (value[x] ^ baseL);
          baseL = (baseL >>> 3 | baseL << 5);
          baseL = (baseL ^ value[x]) & 0xFF;
        } else {
          value[x] = (char) (value[x] ^ baseH);
          baseH = (baseH >>> 3 | baseH << 5);
          baseH = (baseH ^ value[x]) & 0xFF;
        }
      }
      ReflectionCache.decodedStrings[index] = new String(value).intern();
    }
    return ReflectionCache.decodedStrings[index];
  }
}
