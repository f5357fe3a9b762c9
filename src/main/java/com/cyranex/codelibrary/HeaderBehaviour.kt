/*
 * Moves, resizes and hides a HeaderView as the AppBarLayout it depends on collapses. On each
 * change it computes a collapse fraction from 0 (expanded) to 1 (collapsed). From that fraction it
 * interpolates the header's y between startY and a position tied to the app bar's bottom, and
 * scales the text size and the avatar's end margin and bottom padding. It also toggles the
 * avatar's and the header's visibility. Pixel dimensions are read from resources on the first
 * callback and cached in the fields.
 */
package com.cyranex.codelibrary

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class HeaderBehaviour(@JvmField val context: Context, attrs: AttributeSet?) : CoordinatorLayout.Behavior<HeaderView>(context, attrs) {
    /**
     * Cached pixel values; 0 means not yet loaded, so a resource that is itself 0 is read again on
     * every callback.
     */
    @JvmField var titleOffset = 0
    @JvmField var startY = 0
    @JvmField var avatarMargin = 0
    @JvmField var iconMarginEnd = 0
    @JvmField var maxTextSize = 0f
    @JvmField var minTextSize = 0f
    /**
     * Records whether the header is currently GONE, so its visibility only changes when the
     * collapse crosses fully collapsed.
     */
    @JvmField var titleHidden = false

    /**
     * Only an AppBarLayout dependency makes CoordinatorLayout call onDependentViewChanged.
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: HeaderView, dependency: View): Boolean = dependency is AppBarLayout

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: HeaderView, dependency: View): Boolean {
        if (avatarMargin == 0) {
            avatarMargin = context.resources.getDimensionPixelOffset(R.dimen.avatar_margin)
        }
        if (titleOffset == 0) {
            titleOffset = context.resources.getDimensionPixelOffset(R.dimen.title_height_offset)
        }
        if (startY == 0) {
            startY = context.resources.getDimensionPixelOffset(R.dimen.start_y)
        }

        if (iconMarginEnd == 0) {
            iconMarginEnd = context.resources.getDimensionPixelOffset(R.dimen.icon_margin_end)
        }
        if (minTextSize == 0f) {
            maxTextSize = context.resources.getDimensionPixelSize(R.dimen.title_sp_max_size).toFloat()
        }
        if (minTextSize == 0f) {
            minTextSize = context.resources.getDimensionPixelSize(R.dimen.title_sp_min_size).toFloat()
        }
        val maxScrollSize: Int = (dependency as AppBarLayout).totalScrollRange
        // The app bar's y runs from 0 down to -totalScrollRange as it collapses. For example, a
        // range of 300 and y=-150 give 0.5.
        val percentage: Float = abs(dependency.y) / maxScrollSize
        // Height of the theme's action bar, or 0 if it is not set.
        val typedValue = TypedValue()
        val toolbarHeight = if (context.theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true))
            TypedValue.complexToDimensionPixelSize(typedValue.data, context.resources.displayMetrics) else 0
        // Starts at the app bar's bottom edge minus the header height, then moves up as the bar
        // collapses. For height 600, y -300, child 100, toolbar 150, titleOffset 40 and percentage
        // 0.5, the result is 600-300-100-12.5-20 = 167.5.
        val childPosition = (
        dependency.height
        + dependency.y
        - child.height
        - (toolbarHeight - child.height) * percentage / 2
        - titleOffset * percentage
    )

        Log.d("onDependentViewChanged", "childPosition: ${childPosition}, percentage: ${percentage} ")
        // The fraction is 1-percentage, so the header sits at childPosition when expanded and
        // moves to startY when fully collapsed.
        val newY = lerp(startY.toFloat(), childPosition, 1f - percentage)
        val lp = (child.layoutParams as CoordinatorLayout.LayoutParams)
        val cardView = child.findViewById<CardView>(R.id.card_background)

        child.y = newY
        // Goes from minTextSize when expanded to maxTextSize when collapsed.
        val newSize = minTextSize + (maxTextSize - minTextSize) * percentage
        child.setTextSize(newSize)

        val avatarImageView = child.findViewById<ImageView>(R.id.avatarImageView)
        val headerParams = avatarImageView.layoutParams as ConstraintLayout.LayoutParams
        // The end margin grows from iconMarginEnd to iconMarginEnd+48dp. At density 2 and 50%
        // collapse it adds 48px.
        headerParams.marginEnd = iconMarginEnd + (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, context.resources.displayMetrics).toInt() * percentage).toInt()
        avatarImageView.layoutParams = headerParams

        // The bottom padding grows linearly from 0 to 8dp over the collapse.
        val bottomPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics).toInt() * percentage
        avatarImageView.setPadding(avatarImageView.paddingLeft, avatarImageView.paddingTop, avatarImageView.paddingRight, bottomPadding.toInt())

        // Below 30% collapse the avatar is made invisible; from there on it shows.
        if (percentage < 0.3f) {
            avatarImageView.visibility = View.INVISIBLE
        } else {
            avatarImageView.visibility = View.VISIBLE
        }
        // The whole header goes GONE only at exactly 1, full collapse, and shows again as soon as
        // the bar expands at all.
        if(titleHidden && percentage < 1f) {
            child.visibility = View.VISIBLE
            titleHidden = false
        } else if (!titleHidden && percentage == 1f) {
            child.visibility = View.GONE
            titleHidden = true
        }
        // Returning true tells CoordinatorLayout that the child's position or size changed.
        return true
    }
}

/** Linear interpolation from [start] to [stop] by [fraction] (as Material's MathUtils.lerp). */
private fun lerp(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction
