/*
 * Declares an empty final public class with no members.
 */
package com.dortedex.sketchpro;

public final class SketchProApplication_ComponentTreeDeps {
}
