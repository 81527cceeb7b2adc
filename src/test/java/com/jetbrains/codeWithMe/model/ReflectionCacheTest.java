/*
 * Checks ReflectionCache's argument packing and its field and method lookups by long key pairs.
 * Packed arrays must keep call order and boxed types. Members must resolve whether they are
 * declared on a class, a superclass or an interface. Failed lookups must raise RuntimeException
 * with a descriptive message.
 */
package com.jetbrains.codeWithMe.model;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ObjectStreamConstants;
import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.ArrayList;
import java.lang.reflect.Field;
import org.junit.jupiter.api.Test;

// Tokens and constNames are those of the shipped table's tokens.txt, slot by slot.
class ReflectionCacheTest {

  @Test
  void packsArgumentsInOrder() {
    Object o = new Object();
    assertArrayEquals(new Object[]{}, ReflectionCache.emptyArgs());
    // Long 7L and Integer 3 must stay distinct: assertArrayEquals compares boxed values with
    // equals, so a Long 7 would not match an Integer 7.
    assertArrayEquals(new Object[]{o, 7L, 3}, ReflectionCache.packArgs(o, 7L, 3));
    assertArrayEquals(new Object[]{true, 9L, o}, ReflectionCache.packArgs(true, 9L, o));
    assertArrayEquals(new Object[]{1, o, 2L}, ReflectionCache.pack(1, o, 2L));
  }

  @Test
  void resolvesFieldsThroughClassSuperclassesAndInterfaces() throws Exception {
    assertEquals(ArrayList.class.getDeclaredField("size"),
        ReflectionCache.resolveField(-444697010713164210L, -2768088211460954027L));
    Field modCount = ReflectionCache.resolveField(9130289455322840114L, 9095017366970583204L);
    // Field.equals compares declaring class, name and type, so this proves the resolved field is
    // the one declared in AbstractList.
    assertEquals(AbstractList.class.getDeclaredField("modCount"), modCount);
    // assertSame demands the identical Field object on a second lookup, so the second lookup must
    // return the first result and not an equal fresh copy.
    assertSame(modCount, ReflectionCache.resolveField(9130289455322840114L, 9095017366970583204L));
    assertEquals(ObjectStreamConstants.class.getDeclaredField("baseWireHandle"),
        ReflectionCache.resolveField(9146412370993339076L, 7830743258644099680L));
  }

  @Test
  void missingFieldThrows() {
    RuntimeException e = assertThrows(RuntimeException.class,
        () -> ReflectionCache.resolveField(-4978542399260961526L, -7339752482039977238L));
    // The message joins the exception's simple name, the owner type, the member type and its name,
    // each separated by single spaces.
    assertEquals("NoSuchFieldException in java.util.List int size", e.getMessage());
  }

  @Test
  void resolvesMethodsThroughClassSuperclassesAndInterfaces() throws Exception {
    assertEquals("codeWithMe", ReflectionCache.resolveMethod(-649005775789049235L, -1955161386147924428L)
        .invoke("code", ReflectionCache.packArgs("WithMe")));
    assertEquals(AbstractCollection.class.getDeclaredMethod("toString"),
        ReflectionCache.resolveMethod(-1262389868368955399L, -4316901455635387793L));
    // isEmpty is a default method declared on the CharSequence interface itself, so this covers
    // lookup through an interface.
    assertEquals(CharSequence.class.getDeclaredMethod("isEmpty"),
        ReflectionCache.resolveMethod(-4981179663805889157L, -6856657525521630525L));
  }

  @Test
  void missingMethodThrows() {
    RuntimeException e = assertThrows(RuntimeException.class,
        () -> ReflectionCache.resolveMethod(-3613427360275226954L, 5534388282800653724L));
    // Method messages add the parameter types after the name, inside parentheses and separated by
    // a comma and a space.
    assertEquals("NoSuchMethodException in java.util.List int size(int, long)", e.getMessage());
  }
}
