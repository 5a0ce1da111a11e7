/*
 * Positions a rectangle inside a parent area, at a fraction of the parent's size set by the two
 * bias values, and then builds Android Paths from that rectangle. setCenteredRect or setCentered
 * must run before any path builder, because each builder reads bounds with !! and throws while it
 * is still null.
 */
package app.bitmap.factory

import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF

class CenteredRect {
	var bounds: Rect? = null

	// Where the rect's center sits inside the parent, as a fraction of the parent's size
	// 0 -> left/top edge
	// .5 -> center
	// 1 -> right/bottom edge
	var biasX = 0.5f
	var biasY = 0.5f

	/**
	 * Builds a right-pointing triangle from the top-left corner to the middle of the right edge,
	 * then to the bottom-left corner and back. The midpoint uses integer division, so top 0 and
	 * bottom 5 give a tip at y 2.
	 */
	fun createTrianglePath(): Path {
		val path = Path()
		path.moveTo(bounds!!.left.toFloat(), bounds!!.top.toFloat())
		path.lineTo(bounds!!.right.toFloat(), (bounds!!.top + (bounds!!.bottom - bounds!!.top) / 2).toFloat())
		path.lineTo(bounds!!.left.toFloat(), bounds!!.bottom.toFloat())
		path.lineTo(bounds!!.left.toFloat(), bounds!!.top.toFloat())
		return path
	}

	/**
	 * Builds a 4x4 grid of equal cells, where padding is the fraction of each side given to the
	 * three gaps. With width 100 and padding 0.2, paddingWidth is 20, each cell is 20 wide and
	 * each gap is 20/3 = 6. That covers 98 pixels, so the last column ends 2 px short of the right
	 * edge.
	 */
	fun createGridPath(padding: Float): Path {
		val path = Path()
		val paddingHeight = (bounds!!.height() * padding).toInt()
		val paddingWidth = (bounds!!.width() * padding).toInt()
		val itemHeight = (bounds!!.height() - paddingHeight) / 4f
		val itemWidth = (bounds!!.width() - paddingWidth) / 4f
		val spaceHeight = paddingHeight / 3
		val spaceWidth = paddingWidth / 3
		for (i in 0..3) {
			for (j in 0..3) {
				val left = bounds!!.left + (itemWidth + spaceWidth) * i
				val top = bounds!!.top + (itemHeight + spaceHeight) * j
				val rectF = RectF(left, top, left + itemWidth, top + itemHeight)
				path.addRect(rectF, Path.Direction.CW)
			}
		}
		return path
	}

	/**
	 * The size is the percentage times maxDimen, capped only when maxWidth or maxHeight is zero or
	 * more, so the default -1 means no cap. The rect's center sits at the bias point. With
	 * parentWidth 200, biasX 0.5 and w 50, left is 75 and right is 125.
	 */
	fun setCenteredRect(widthPercentage: Float, heightPercentage: Float, parentWidth: Int, parentHeight: Int, maxDimen: Float, maxWidth: Float = -1f, maxHeight: Float = -1f): CenteredRect {
		var w = widthPercentage * maxDimen
		var h = heightPercentage * maxDimen

		if (maxWidth >= 0f) w = Math.min(w, maxWidth)
		if (maxHeight >= 0f) h = Math.min(h, maxHeight)

		val left = (parentWidth * biasX - w / 2f).toInt()
		val top = (parentHeight * biasY - h / 2f).toInt()
		this.bounds = Rect(left, top, (left + w).toInt(), (top + h).toInt())
		return this
	}

	/**
	 * A rect of width x height dp, placed by the biases; the density turns dp into pixels.
	 */
	fun setCentered(width: Float, height: Float, parentWidth: Int, parentHeight: Int, density: Float): CenteredRect {
		// The dp sizes go in the percentage slots and the density goes in maxDimen, so w = width *
		// density. No caps apply.
		return setCenteredRect(width, height, parentWidth, parentHeight, density)
	}

	/**
	 * Splits bounds into a left and a right rect around a central gap that is the fraction size of
	 * the width. With width 100 and size 0.1, the gap is 10 and the left section is 45, so the
	 * right section starts at left + 55.
	 */
	fun createSplitPath(size: Float): Path {
		val path = Path()
		val dividerWidth = (bounds!!.width() * size).toInt()
		val leftSectionWidth = ((bounds!!.width() - dividerWidth) / 2f).toInt()
		val rightSectionLeft = bounds!!.left + leftSectionWidth + dividerWidth
		path.addRect(bounds!!.left.toFloat(), bounds!!.top.toFloat(), (bounds!!.left + leftSectionWidth).toFloat(),
				bounds!!.bottom.toFloat(), Path.Direction.CW)
		path.addRect(rightSectionLeft.toFloat(), bounds!!.top.toFloat(), bounds!!.right.toFloat(), bounds!!.bottom.toFloat(), Path.Direction.CW)
		return path
	}
}
