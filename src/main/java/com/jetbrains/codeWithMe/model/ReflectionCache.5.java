package com.jetbrains.codeWithMe.model;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectionCache {
  /** Holds either a materialized Class/Field/Method or a String placeholder until resolved. */
  private static final Object[] values;
  /** Encoded lookup names for handles whose {@link #values} entry is still a String. */
  private static final String[] lookupNames;
  private static final String[] encodedStrings;
  private static final String[] decodedStrings;

  private static Class resolveClass(final long classToken, final long constName) {
    Class returnValue = null;
    final int handle = decodeAndCache(classToken, constName);
    final Object cached = values[handle];
    try {
      if (cached instanceof String) {
        returnValue = Class.forName(lookupNames[handle]);
        values[handle] = returnValue;
        return returnValue;
      }
    }
    catch (Exception e) {
      throw new RuntimeException(e.toString());
    }

    returnValue = (Class) cached;
    return returnValue;
  }

  private static Field findDeclaredField(Class startClass, String name, Class t) {
    Field[] fields = startClass.getDeclaredFields();

    for (Field field : fields) {
      if (field.getName().equals(name) && field.getType() == t) {
        return field;
      }
    }

    return null;
  }

  private static Field findField(Class startClass, String name, Class t) {
    Field field = findDeclaredField(startClass, name, t);
    if (field != null) return field;

    Class[] interfaces = startClass.getInterfaces();
    if (interfaces != null)
      for (int i = 0; i < interfaces.length; i++) {
        field = findField(interfaces[i], name, t);
        if (field != null) return field;
      }

    return null;
  }

  public static Field resolveField(final long fieldToken, final long constName) {
    final int handle = decodeAndCache(fieldToken, constName);
    Object cached = values[handle];
    if (cached instanceof String) {
      // Lookup format: owner class key, field name, field type key; separated by char 8, keys in base 36
      final String lookup = lookupNames[handle];
      int left = lookup.indexOf(8);
      Class startClass = resolveClass(Long.parseLong(lookup.substring(0, left), 36), 0L);
      int right = lookup.indexOf(8, ++left);
      String name = lookup.substring(left, right);
      Class t = resolveClass(Long.parseLong(lookup.substring(right + 1), 36), 0L);
      final Class ownerClass = startClass;
      do {
        Field field = findDeclaredField(startClass, name, t);
        if (field != null) {
          values[handle] = field;
          return field;
        }
        Class[] interfaces = startClass.getInterfaces();
        if (interfaces != null) {
          for (int i = 0; i < interfaces.length; i++) {
            field = findField(interfaces[i], name, t);
            if (field != null) {
              values[handle] = field;
              return field;
            }
          }
        }
        if (startClass.getName().equals("java.lang.Object")) {
          StringBuffer msg = new StringBuffer();
          msg.append("NoSuchFieldException").append(" in ").append(ownerClass.getName()).append(' ').append(t.getName())
            .append(' ').append(name);
          throw new RuntimeException(msg.toString());
        }
        startClass = startClass.getSuperclass();
        if (startClass == null) {
          startClass = resolveClass(151959098979516L, 0L);
        }
      }
      while (true);
    }

    return (Field) cached;
  }

  private static Method findDeclaredMethod(Class startClass, String name, Class r, int numArg, Class[] args) {
    Method[] methods = startClass.getDeclaredMethods();

    for (Method method : methods) {
      if (method.getName().equals(name) && method.getReturnType() == r) {
        Class[] methodArgs = method.getParameterTypes();
        if (methodArgs.length != numArg) continue;
        boolean diff = false;
        for (int i = 0; i < numArg; i++) {
          if (methodArgs[i] != args[i]) {
            diff = true;
            break;
          }
        }
        if (diff) continue;
        return method;
      }
    }

    return null;
  }

  private static Method findMethod(Class startClass, String name, Class r, int numArg, Class[] args) {
    Method method = findDeclaredMethod(startClass, name, r, numArg, args);
    if (method != null) return method;

    Class[] interfaces = startClass.getInterfaces();
    if (interfaces != null)
      for (int i = 0; i < interfaces.length; i++) {
        method = findMethod(interfaces[i], name, r, numArg, args);
        if (method != null) return method;
      }

    return null;
  }

  public static Method resolveMethod(final long methodToken, final long constName) {
    final int handle = decodeAndCache(methodToken, constName);
    Object cached = values[handle];
    if (cached instanceof String) {
      // Lookup format: owner class key, method name, parameter type keys, return type key;
      // each separated (and terminated) by char 8, keys in base 36
      final String lookup = lookupNames[handle];
      int left = lookup.indexOf(8);
      Class startClass = resolveClass(Long.parseLong(lookup.substring(0, left), 36), 0L);
      int right = lookup.indexOf(8, ++left);
      String name = lookup.substring(left, right);
      int numArg = -1;
      int scan = right;
      do {
        ++numArg;
        ++scan;
      }
      while ((scan = lookup.indexOf(8, scan)) > -1);
      Class[] args = new Class[numArg - 1];
      left = right + 1;
      Class r = null;
      for (int i = 0; i < numArg; i++) {
        right = lookup.indexOf(8, left);
        Class type = resolveClass(Long.parseLong(lookup.substring(left, right), 36), 0L);
        if (i < args.length) args[i] = type;
        else r = type;
        left = right + 1;
      }
      Class lastStartClass = startClass;
      do {
        Method method = findDeclaredMethod(startClass, name, r, numArg - 1, args);
        if (method != null) {
          values[handle] = method;
          return method;
        }
        if (startClass.getName().equals("java.lang.Object")) break;
        startClass = startClass.getSuperclass();
        if (startClass == null) {
          resolveClass(151959098979516L, 0L);
          break;
        }
      }
      while (true);
      startClass = lastStartClass;
      do {
        Method method = null;
        Class[] interfaces = startClass.getInterfaces();
        if (interfaces != null)
          for (int i = 0; i < interfaces.length; i++) {
            method = findMethod(interfaces[i], name, r, numArg - 1, args);
            if (method != null) {
              values[handle] = method;
              return method;
            }
          }
        if (startClass.getName().equals("java.lang.Object")) break;
        startClass = startClass.getSuperclass();
        if (startClass == null) {
          startClass = resolveClass(151959098979516L, 0L);
        }
      }
      while (true);

      StringBuffer msg = new StringBuffer();
      msg.append("NoSuchMethodException").append(" in ").append(lastStartClass.getName()).append(' ').append(r.getName())
        .append(' ').append(name).append('(');
      for (int i = 0; i < numArg - 1; i++) {
        msg.append(args[i].getName());
        if (i + 1 < numArg - 1) msg.append(", ");
      }
      msg.append(')');
      throw new RuntimeException(msg.toString());
    }

    return (Method) cached;
  }

  public static Object[] emptyArgs() {
    return new Object[]{};
  }

  public static Object[] packArgs(final boolean arg0) {
    return new Object[]{arg0};
  }

  public static Object[] packArgs(final long arg0) {
    return new Object[]{arg0};
  }

  public static Object[] packArgs(final int arg0) {
    return new Object[]{arg0};
  }

  public static Object[] packArgs(final Object arg0) {
    return new Object[]{arg0};
  }

  public static Object[] packArgs(final long arg0, final Object arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(final Object arg0, final Object arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(final Object arg0, final long arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(final Object arg0, final Object arg1, final long arg2,
                                  final Object arg3, final Object arg4, final Object arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(final Object arg0, final Object arg1, final Object arg2, final long arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(final Object arg0, final Object arg1, final long arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(final Object arg0, final long arg1, final Object arg2, final Object arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(final long arg0, final Object arg1, final Object arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(final long arg0, final long arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(final long arg0, final Object arg1, final Object arg2,
                                  final Object arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(final Object arg0, final long arg1, final Object arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(final long arg0, final boolean arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(final Object arg0, final boolean arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(final Object arg0, final int arg1, final Object arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(final Object arg0, final Object arg1, final long arg2, final Object arg3, final Object arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(final boolean arg0, final long arg1, final Object arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(final long arg0, final Object arg1, final long arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(final int arg0, final int arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(final boolean arg0, final long arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(final Object arg0, final Object arg1, final Object arg2,
                                  final Object arg3, final long arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(final Object arg0, final long arg1, final boolean arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(final Object arg0, final boolean arg1, final long arg2,
                                  final boolean arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(final Object arg0, final Object arg1, final long arg2,
                                  final Object arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(final long arg0, final Object arg1, final boolean arg2,
                                  final boolean arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(final Object arg0, final long arg1, final boolean arg2,
                                  final boolean arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(final Object arg0, final Object arg1, final Object arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(final Object arg0, final Object arg1, final long arg2,
                                  final Object arg3, final Object arg4, final Object arg5, final Object arg6, final long arg7,
                                  final boolean arg8) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8};
  }

  public static Object[] packArgs(final Object arg0, final Object arg1, final int arg2,
                                  final Object arg3, final long arg4, final long arg5, final Object arg6, final Object arg7) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7};
  }

  public static Object[] packArgs(final Object arg0, final Object arg1, final Object arg2,
                                  final Object arg3, final Object arg4, final long arg5, final Object arg6) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
  }

  public static Object[] packArgs(final long arg0, final Object arg1, final Object arg2,
                                  final int arg3, final Object arg4, final long arg5, final int arg6) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
  }

  public static Object[] packArgs(final Object arg0, final Object arg1, final int arg2,
                                  final long arg3, final Object arg4, final long arg5, final Object arg6) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
  }

  public static Object[] packArgs(final Object arg0, final long arg1, final Object arg2,
                                  final Object arg3, final Object arg4, final Object arg5, final Object arg6) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
  }

  public static Object[] packArgs(final Object arg0, final Object arg1, final Object arg2, final long arg3, final Object arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(final boolean arg0, final boolean arg1, final boolean arg2, final int arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(final Object arg0, final Object arg1, final Object arg2, final Object arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(final long arg0, final Object arg1, final Object arg2,
                                  final long arg3, final Object arg4, final Object arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(final Object arg0, final long arg1, final Object arg2,
                                  final long arg3, final long arg4, final Object arg5, final Object arg6, final Object arg7) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7};
  }

  public static Object[] packArgs(final Object arg0, final long arg1, final Object arg2, final Object arg3,
                                  final int arg4, final Object arg5,
                                  final Object arg6, final Object arg7, final long arg8) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8};
  }

  public static Object[] packArgs(final Object arg0, final long arg1, final long arg2, final Object arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(final Object arg0, final int arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(final Object arg0, final long arg1, final Object arg2, final Object arg3,
                                  final Object arg4, final Object arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(final Object arg0, final Object arg1, final boolean arg2, final long arg3, final Object arg4,
                                  final Object arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(final Object arg0, final long arg1, final boolean arg2, final Object arg3, final Object arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(final int arg0, final long arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(final Object arg0, final Object arg1, final long arg2, final int arg3,
                                  final boolean arg4, final boolean arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(final long arg0, final long arg1, final Object arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(final int arg0, final Object arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(final Object arg0, final Object arg1, final boolean arg2, final long arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(final boolean arg0, final boolean arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(final Object arg0, final Object arg1, final Object arg2, final long arg3, final long arg4,
                                  final boolean arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(final long arg0, final boolean arg1, final boolean arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(final Object arg0, final boolean arg1, final long arg2, final Object arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(final boolean arg0, final long arg1, final Object arg2, final Object arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(final Object arg0, final boolean arg1, final long arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(final Object arg0, final long arg1, final Object arg2, final Object arg3, final boolean arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(final long arg0, final Object arg1, final Object arg2, final Object arg3,
                                  final Object arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(final Object arg0, final long arg1, final Object arg2, final Object arg3,
                                  final Object arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(final long arg0, final long arg1, final long arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(final long arg0, final Object arg1, final boolean arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(final Object arg0, final Object arg1, final Object arg2, final long arg3, final Object arg4,
                                  final int arg5, final Object arg6,
                                  final long arg7) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7};
  }

  public static Object[] packArgs(final boolean arg0, final long arg1, final boolean arg2,
                                  final boolean arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(final long arg0, final boolean arg1, final Object arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(final Object arg0, final Object arg1, final Object arg2, final Object arg3,
                                  final Object arg4, final Object arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(final Object arg0, final Object arg1, final boolean arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(final Object arg0, final boolean arg1, final boolean arg2,
                                  final long arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(final Object arg0, final long arg1, final long arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(final Object arg0, final boolean arg1, final Object arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(final Object arg0, final Object arg1, final Object arg2,
                                  final Object arg3, final boolean arg4, final Object arg5, final Object arg6, final Object arg7,
                                  final long arg8, final Object arg9) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9};
  }

  public static Object[] packArgs(final Object arg0, final Object arg1, final long arg2,
                                  final boolean arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(final Object arg0, final int arg1, final long arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(final Object arg0, final int arg1, final int arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(final Object arg0, final Object arg1, final Object arg2, final boolean arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(final Object arg0, final long arg1, final Object arg2,
                                  final Object arg3, final int arg4,
                                  final Object arg5, final long arg6) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
  }

  public static Object[] packArgs(final Object arg0, final int arg1, final long arg2,
                                  final Object arg3, final long arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(final Object arg0, final Object arg1, final long arg2,
                                  final boolean arg3, final Object arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(final long arg0, final Object arg1, final Object arg2,
                                  final boolean arg3, final Object arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(final Object arg0, final Object arg1, final Object arg2,
                                  final long arg3, final boolean arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(final Object arg0, final long arg1, final Object arg2,
                                  final boolean arg3, final Object arg4, final Object arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(final Object arg0, final boolean arg1, final Object arg2,
                                  final long arg3, final boolean arg4, final Object arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(final Object arg0, final boolean arg1, final Object arg2, final long arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(final Object arg0, final boolean arg1, final Object arg2,
                                  final Object arg3, final boolean arg4,
                                  final Object arg5, final long arg6) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
  }

  public static Object[] packArgs(final boolean arg0, final Object arg1, final Object arg2, final long arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(final Object arg0, final Object arg1, final long arg2,
                                  final Object arg3, final Object arg4, final Object arg5,
                                  final Object arg6, final boolean arg7) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7};
  }

  public static Object[] packArgs(final Object arg0, final Object arg1, final long arg2,
                                  final Object arg3, final Object arg4, final boolean arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(final Object arg0, final Object arg1, final int arg2,
                                  final long arg3, final int arg4, final boolean arg5, final Object arg6) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
  }

  public static Object[] packArgs(final Object arg0, final Object arg1, final Object arg2, final int arg3, final boolean arg4,
                                  final Object arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(final Object arg0, final char arg1, final long arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(final long arg0, final Object arg1, final int arg2, final int arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(final Object arg0, final long arg1, final int arg2, final int arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(final char arg0, final long arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(final Object arg0, final Object arg1, final int arg2, final int arg3, final int arg4,
                                  final int arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(final Object arg0, final int arg1, final Object arg2, final int arg3, final int arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(final Object arg0, final byte arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(final Object arg0, final int arg1, final int arg2, final byte arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(final Object arg0, final int arg1, final int arg2, final long arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(final Object arg0, final int arg1, final long arg2, final int arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

}
