/*
 * Lazily walks the file tree under start as a Sequence. BREADTH_FIRST selects a FIFO queue walk;
 * otherwise a stack walk runs where each stacked node keeps an iterator over its children. Every
 * node gets the same step: a directory, judged with link options derived from FOLLOW_LINKS, is
 * checked for a cycle, yielded only with INCLUDE_DIRECTORIES and expanded through a ChildProvider,
 * and any other path is yielded if it exists. Each iterator() call starts a new walk.
 */
package io.bratatix

import java.nio.file.LinkOption
import java.nio.file.Path
import kotlin.io.path.ExperimentalPathApi
import kotlin.io.path.PathWalkOption
import kotlin.io.path.exists
import kotlin.io.path.isDirectory

@ExperimentalPathApi
class PathWalker(private val start: Path, private val options: Array<out PathWalkOption>) : Sequence<Path> {

    private val shouldFollowLinks get() = PathWalkOption.FOLLOW_LINKS in options
    private val includesDirectories get() = PathWalkOption.INCLUDE_DIRECTORIES in options
    private val linkOptions get() = LinkOptionResolver.linkOptionsOf(shouldFollowLinks)

    private val isBreadthFirst: Boolean
        get() = PathWalkOption.BREADTH_FIRST in options

    override fun iterator(): Iterator<Path> =
        if (isBreadthFirst) breadthFirstIterator() else depthFirstIterator()

    private fun breadthFirstIterator(): Iterator<Path> = iterator {
        val pathQueue = ArrayDeque<PathNode>()
        val childProvider = ChildProvider(shouldFollowLinks)

        //Add start dir
        val rootAttributes = readAttributes(start, linkOptions)
        pathQueue.addLast(PathNode(start, rootAttributes, parent = null))

        while (pathQueue.isNotEmpty()) {
            // Taking from the front orders the walk by depth: with INCLUDE_DIRECTORIES and start
            // holding directory a (with file x) then file f, this yields start, a, f, then x.
            val next = pathQueue.removeFirst()
            val nextPath = next.path
            if (nextPath.isDirectory(*linkOptions)) {
                if (isCycle(next)) {
                    // A detected cycle is reported and then ends the whole walk with an exception
                    // rather than being skipped.
                    reportLoop()
                    throw loopException(nextPath.toString())
                }
                if (includesDirectories) {
                    yield(nextPath)
                }

                if (nextPath.isDirectory(*linkOptions)) {
                    val children = childProvider.childrenOf(next)
                    pathQueue.addAll(children)
                }
            } else if (nextPath.exists(LinkOption.NOFOLLOW_LINKS)) {
                yield(nextPath)
            }
        }
    }

    private fun depthFirstIterator(): Iterator<Path> = iterator {
        val pathStack = ArrayDeque<PathNode>()
        val childProvider = ChildProvider(shouldFollowLinks)

        val rootAttributes = readAttributes(start, linkOptions)
        val root = PathNode(start, rootAttributes, parent = null)
        val rootPath = root.path
        // A non-directory start is yielded alone if it exists; the stack stays empty, so the loop
        // below does nothing.
        if (!rootPath.isDirectory(*linkOptions)) {
            // Add start dir if it's not a dir
            if (rootPath.exists(LinkOption.NOFOLLOW_LINKS)) {
                yield(rootPath)
            }
        } else {
            if (isCycle(root)) {
                reportLoop()
                throw loopException(rootPath.toString())
            }
            if (includesDirectories) {
                yield(rootPath)
            }

            if (rootPath.isDirectory(*linkOptions)) {
                val rootChildren = childProvider.childrenOf(root).iterator()
                // The children iterator must be set before the node is pushed, since the loop
                // reads top.children with !!.
                root.children = rootChildren
                pathStack.addLast(root)
            }
        }

        while (pathStack.isNotEmpty()) {
            // Only the top node advances, one child per pass, so a subdirectory is finished before
            // its later siblings; an exhausted node is popped.
            val top = pathStack.last()
            val nextChild = top.children!!
            if (nextChild.hasNext()) {
                val next = nextChild.next()
                val nextPath = next.path
                if (nextPath.isDirectory(*linkOptions)) {
                    if (isCycle(next)) {
                        reportLoop()
                        throw loopException(nextPath.toString())
                    }
                    if (includesDirectories) {
                        yield(nextPath)
                    }

                    if (nextPath.isDirectory(*linkOptions)) {
                        val children = childProvider.childrenOf(next).iterator()
                        next.children = children
                        pathStack.addLast(next)
                    }
                } else if (nextPath.exists(LinkOption.NOFOLLOW_LINKS)) {
                    yield(nextPath)
                }
            } else {
                pathStack.removeLast()
            }
        }
    }

    /**
     * Performs the same per-node step as both walks, but hands a directory's children to
     * onChildren rather than to a queue or stack.
     */
    private suspend fun SequenceScope<Path>.visitNode(
        node: PathNode,
        childProvider: ChildProvider,
        onChildren: (List<PathNode>) -> Unit
    ) {
        val nextPath = node.path
        if (nextPath.isDirectory(*linkOptions)) {
            if (isCycle(node)) {
                reportLoop()
                throw loopException(nextPath.toString())
            }
            if (includesDirectories) {
                yield(nextPath)
            }

            if (nextPath.isDirectory(*linkOptions)) {
                val children = childProvider.childrenOf(node)
                onChildren(children)
            }
        } else if (nextPath.exists(LinkOption.NOFOLLOW_LINKS)) {
            yield(nextPath)
        }
    }
}
