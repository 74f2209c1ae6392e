package com.norrinix;

import com.norrinix.lottie.model.KeyPathElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Key path used to match elements by name.
 * <p>
 * Internally, KeyPath is stored as a list of strings.
 * <p>
 * There are two special keys that can be used:
 * '**' will match 0 or more elements.
 * '*' will match exactly one element.
 */
public class KeyPath {

  public final List<String> keys;
  public KeyPathElement resolvedElement;

  /** Creates a KeyPath from the given keys. The only special values are '**' and '*'. */
  public KeyPath(String... keys) {
    // Arrays.asList gives a fixed-size list, so keys cannot grow in place. addKey still works
    // because the copy constructor rebuilds keys as an ArrayList.
    this.keys = Arrays.asList(keys);
  }

  /** Copy constructor. */
  public KeyPath(KeyPath keyPath) {
    // Keys are copied, but resolvedElement is the same reference in both objects.
    this.keys = new ArrayList<>(keyPath.keys);
    this.resolvedElement = keyPath.resolvedElement;
  }

  /**
   * Returns a copy of this keypath resolved to the given {@link KeyPathElement}.
   */
  public KeyPath withResolvedElement(KeyPathElement element) {
    KeyPath keyPath = new KeyPath(this);
    keyPath.resolvedElement = element;
    return keyPath;
  }

  /**
   * The {@link KeyPathElement} that this one resolved to.
   */
  public KeyPathElement getResolvedElement() {
    return resolvedElement;
  }

  @Override public String toString() {
    return "KeyPath{" + "keys=" + keys + ",resolved=" + (resolvedElement != null) + '}';
  }

  /**
   * Returns a copy of this {@link KeyPath} with <code>key</code> appended.
   */
  public KeyPath addKey(String key) {
    KeyPath keyPath = new KeyPath(this);
    keyPath.keys.add(key);
    return keyPath;
  }

  /**
   * Returns how many keys <code>key</code> consumes at <code>depth</code>.
   *
   * @param key      The key to attempt to match keys[depth] against.
   * @param depth    The current index of the key path.
   * @return 0 for a container or a globstar that keeps consuming,
   * 1 for a plain key,
   * 2 if the globstar at this depth is followed by <code>key</code>.
   */
  public int incrementDepthBy(String key, int depth) {
    // depth must be below keys.size(). With keys ["a","**","c"]: incrementDepthBy("c",1) is 2, skipping the
    // globstar and "c"; incrementDepthBy("x",1) is 0, since the globstar keeps consuming; incrementDepthBy("x",0) is 1.
    if (isContainer(key)) {
      return 0;
    }

    if (!"**".equals(keys.get(depth))) {
      return 1;
    }

    if (depth == keys.size() - 1) {
      // We are the end globstar so we keep consuming it forever.
      return 0;
    }

    if (keys.get(depth + 1).equals(key)) {
      return 2;
    }

    return 0;
  }

  /**
   * Returns whether or not this keypath should be propagated to children.
   * @param key     The key at the next depth to check against.
   * @param fullDepth  The index to check.
   */
  public boolean propagateToChildren(String key, int fullDepth) {
    // A container always propagates, at any depth.
    if (key.equals("__container")) {
      return true;
    }

    // Propagate while keys remain after fullDepth, or while a globstar sits at fullDepth. With
    // keys ["a","b"], propagateToChildren("a",0) is true and propagateToChildren("b",1) is false.
    return fullDepth < keys.size() - 1 || keys.get(fullDepth).equals("**");
  }

  /**
   * Returns whether the key at <code>depth</code> matches <code>key</code>,
   * accounting for wildcards. Containers always match.
   * @param key     The key at the next depth to check against.
   * @param depth  The depth of the current keypath.
   */
  public boolean matches(String key, int depth) {
    if (isContainer(key)) {
      return true;
    }

    if (depth >= keys.size()) {
      return false;
    }

    return keys.get(depth).equals(key)
        || keys.get(depth).equals("**")
        || keys.get(depth).equals("*");
  }

  /**
   * Returns whether <code>key</code> at <code>depth</code> completes a full match of this KeyPath.
   */
  public boolean matchesFully(String key, int depth) {
    // With keys ["a","**"], matchesFully("a",0) is true because the trailing globstar may match nothing. With
    // ["**"], any key at depth 0 is true.
    if (depth >= keys.size()) {
      return false;
    }

    boolean isLastDepth = depth == keys.size() - 1;

    String keyPathElement = keys.get(depth);
    if (!keyPathElement.equals("**")) {
      // A trailing "**" can match zero elements, so the second-to-last key can also complete the
      // match.
      boolean isLastMatch = isLastDepth || (depth == keys.size() - 2 && endsWithGlobstar());
      boolean matches = keyPathElement.equals(key) || keyPathElement.equals("*");
      return isLastMatch && matches;
    }

    // With keys ["**","c"], matchesFully("c",0) is true, because "c" completes the key after the globstar.
    if (!isLastDepth && keys.get(depth + 1).equals(key)) {
      return depth == keys.size() - 2 || (depth == keys.size() - 3 && endsWithGlobstar());
    }

    if (isLastDepth) {
      return true;
    }

    // A globstar followed by two or more keys cannot complete the match at this depth.
    if (depth + 1 < keys.size() - 1) {
      // The key after the globstar is not the last one.
      return false;
    }

    return keys.get(depth + 1).equals(key);
  }

  public String keysToString() {
    return keys.toString();
  }

  private boolean isContainer(String key) {
    return key.equals("__container");
  }

  private boolean endsWithGlobstar() {
    return keys.get(keys.size() - 1).equals("**");
  }

}
