package dev.lanvoro.alakazam.ui.compose

import android.annotation.SuppressLint
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/** A drawable that is rendered as an [Icon] from a painter, a vector or a bitmap. */
@SuppressLint("ComposableNaming")
interface ComposeDrawable {
  @Composable
  fun compose(contentDescription: String?, modifier: Modifier, tint: Color)

  /**
   * Parameter types are fully qualified because the nested class names shadow the imported Compose
   * types inside this interface.
   */
  class Painter(private val painter: androidx.compose.ui.graphics.painter.Painter) : ComposeDrawable {
    @Composable
    override fun compose(contentDescription: String?, modifier: Modifier, tint: Color) {
      Icon(painter, contentDescription, modifier, tint)
    }
  }

  class ImageVector(private val imageVector: androidx.compose.ui.graphics.vector.ImageVector) : ComposeDrawable {
    @Composable
    override fun compose(contentDescription: String?, modifier: Modifier, tint: Color) {
      Icon(imageVector, contentDescription, modifier, tint)
    }
  }

  class ImageBitmap(private val imageBitmap: androidx.compose.ui.graphics.ImageBitmap) : ComposeDrawable {
    @Composable
    override fun compose(contentDescription: String?, modifier: Modifier, tint: Color) {
      // Keyed on the bitmap so recomposition reuses one BitmapPainter and only a different bitmap
      // creates a new one.
      val painter = remember(imageBitmap) { BitmapPainter(imageBitmap) }
      // Resolves to the nested ComposeDrawable.Painter, so bitmaps are drawn through the same Icon
      // path as painters.
      Painter(painter).compose(contentDescription, modifier, tint)
    }
  }
}

/** The current content color with the current content alpha applied. */
@Composable
fun defaultDrawableColor(): Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)

/** Converts a [Painter] to a [ComposeDrawable]. */
fun Painter.asDrawable(): ComposeDrawable {
  // The receiver is the imported Compose Painter. The result is the nested wrapper.
  return ComposeDrawable.Painter(this)
}

/** Converts an [ImageVector] to a [ComposeDrawable]. */
fun ImageVector.asDrawable(): ComposeDrawable {
  return ComposeDrawable.ImageVector(this)
}

/** Converts an [ImageBitmap] to a [ComposeDrawable]. */
fun ImageBitmap.asDrawable(): ComposeDrawable {
  return ComposeDrawable.ImageBitmap(this)
}
