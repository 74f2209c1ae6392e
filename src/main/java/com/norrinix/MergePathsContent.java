/*
 * Merges the path contents that come before it in a shape's content list into one Path, following
 * the MergePaths mode. visit takes those earlier PathContent entries as children and removes them
 * from the shared list, so they are no longer drawn on their own. getPath rebuilds resultPath on
 * every call: it either appends every child path or runs an Android Path.op between the first
 * child and the union of the rest. The three Path fields are reused, so a Path returned by getPath
 * is overwritten by the next call.
 */
package com.norrinix;

import android.graphics.Path;

import com.norrinix.lottie.animation.content.ContentGroup;
import com.norrinix.lottie.model.content.MergePaths;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class MergePathsContent implements PathContent, ContentVisitor {
  public final Path firstPath = new Path();
  public final Path otherPaths = new Path();
  public final Path resultPath = new Path();

  public final List<PathContent> children = new ArrayList<>();
  public final String name;
  public final MergePaths mergePaths;

  public MergePathsContent(MergePaths mergePaths) {
    this.name = mergePaths.getName();
    this.mergePaths = mergePaths;
  }

  @Override public void visit(ListIterator<ViewContent> contentsBefore) {
    // Move the iterator backward to the first instance of this content.
    while (contentsBefore.hasPrevious() && contentsBefore.previous() != this) {}

    // Walking backwards collects children in reverse list order, so children.get(0) is the content
    // nearest before this one.
    while (contentsBefore.hasPrevious()) {
      ViewContent content = contentsBefore.previous();
      if (content instanceof PathContent) {
        children.add((PathContent) content);
        contentsBefore.remove();
      }
    }
  }

  @Override public String getName(){
    return name;
  }

  @Override public Path getPath() {
    resultPath.reset();
    switch (mergePaths.getMode()) {
      case Merge:
        unionChildPaths();
        break;
      case Add:
        applyBooleanOp(Path.Op.UNION);
        break;
      case Subtract:
        // Path.op(firstPath, otherPaths, REVERSE_DIFFERENCE) gives otherPaths minus firstPath, so
        // the nearest earlier child is cut out of the others.
        applyBooleanOp(Path.Op.REVERSE_DIFFERENCE);
        break;
      case Intersect:
        applyBooleanOp(Path.Op.INTERSECT);
        break;
      case ExcludeIntersections:
        applyBooleanOp(Path.Op.XOR);
        break;
    }
    return resultPath;
  }

  @Override public void collectContents(List<ViewContent> greedyPeers,
      List<ViewContent> lazyPeers) {
    for (int i = 0; i < children.size(); i++) {
      children.get(i).collectContents(greedyPeers, lazyPeers);
    }
  }

  private void unionChildPaths() {
    for (int i = 0; i < children.size(); i++) {
      resultPath.addPath(children.get(i).getPath());
    }
  }

  private void applyBooleanOp(Path.Op op) {
    otherPaths.reset();
    firstPath.reset();
    // Index 0 is skipped here; it becomes firstPath below. A ContentGroup adds each of its paths
    // after applying the group's transformation matrix to that Path in place.
    for (int i = children.size() - 1; i >= 1; i--) {
      PathContent content = children.get(i);
      if (content instanceof ContentGroup) {
        ContentGroup contentGroup = (ContentGroup) content;
        List<PathContent> pathList = contentGroup.getPathList();

        for (int j = pathList.size() - 1; j >= 0; j--) {
          Path path = pathList.get(j).getPath();
          path.transform(contentGroup.getTransformationMatrix());
          otherPaths.addPath(path);
        }
      } else {
        otherPaths.addPath(content.getPath());
      }
    }

    // Needs at least one child: if visit found no PathContent, children is empty and get(0) throws
    // IndexOutOfBoundsException.
    PathContent content = children.get(0);

    if (content instanceof ContentGroup) {
      ContentGroup contentGroup = (ContentGroup) content;
      List<PathContent> pathList = contentGroup.getPathList();
      for (int i = 0; i < pathList.size(); i++) {
        Path path = pathList.get(i).getPath();
        path.transform(contentGroup.getTransformationMatrix());
        firstPath.addPath(path);
      }
    } else {
      firstPath.set(content.getPath());
    }

    resultPath.op(firstPath, otherPaths, op);
  }
}
