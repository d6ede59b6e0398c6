/*
 * Gives Java composables a callable entry, under fixed JVM names, for each Compose and Material 3
 * function they use, and exposes library values as @JvmField fields. Each composable wrapper takes
 * the caller's Composer and hands it to runComposable, so the library call joins the caller's
 * composition. Null object arguments become the library default. Primitive arguments can't be
 * null, so the wrappers read the $default word instead: a set bit swaps the passed 0 or false for
 * the library's own default. Java slot lambdas go through slot and slotOf to become composable
 * function types. The non-composable helpers map Java's packed longs and small integer codes onto
 * the library's value classes, and every @JvmField value is computed once, when this file's class
 * is initialised.
 */
@file:JvmName("ComposeCalls")

package app.visit

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.NavigationBarItem as M3NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.SegmentedButton as M3SegmentedButton
import androidx.compose.material3.SegmentedButtonColors
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SelectableChipElevation
import androidx.compose.material3.Shapes
import androidx.compose.material3.SheetState
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.Typography
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.PopupProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

// Library functions Java can't call (inline-class parameters give them mangled names, $default
// variants are synthetic), one each, with the parameters the Java call sites pass: Dp, Color and
// TextUnit reach Java as float and long. Composables take the caller's composer, $changed and
// $default words; a set $default bit (numbered over the parameter list the call site was compiled
// against) means the call left that parameter out and passes 0 or null there, so the library
// default is used. Where R8 also dropped the mask (the same at every call site), the 0 or null of a
// left-out argument stands for the default.

/** Runs a composable block in the caller's composition, as the Java composables can't call it. */
@Suppress("UNCHECKED_CAST")
private fun <R> Composer.runComposable(content: @Composable () -> R): R =
    (content as (Composer, Int) -> R)(this, 1)

// Java hands composable slots over as ComposableLambda or an app lambda class, a Function2/Function3
// returning Object. A plain cast to a function type would check the arity Kotlin-style, which
// ComposableLambda (a Function2 to Function21 at once) fails for Function3.
@Suppress("UNCHECKED_CAST")
private fun <F> slotOf(content: Any): F = content as F

/**
 * Wraps a slot with no receiver, such as an icon or a button label; the composer and $changed the
 * library passes go straight to the Java lambda's two parameters.
 */
private fun slot(content: (Composer, Int) -> Any?): @Composable () -> Unit = slotOf(content)

/**
 * The receiver form: the library's scope (RowScope, ColumnScope and the like) arrives as the
 * lambda's first argument, so a Java Function3 reads it as S, then the composer, then $changed.
 */
private fun <S> slot(content: (S, Composer, Int) -> Any?): @Composable S.() -> Unit = slotOf(content)

// Runtime

/** rememberComposableLambda as R8 left it at its call sites: tracked is always true. */
@JvmName("rememberComposableLambda")
fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
    composer.runComposable { androidx.compose.runtime.internal.rememberComposableLambda(key, true, block) }

/**
 * Runs block on the node being built only when Updater.set finds the node newly inserted or the
 * value different from the one it stored, so recomposing with an equal value leaves the node
 * untouched.
 */
@JvmName("updaterSet")
fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) =
    Updater<T>(composer).set(value, block)

/**
 * Uses the default structural equality policy, so writing an equal value doesn't invalidate
 * readers; no composer is taken, as creating state isn't composable.
 */
@JvmName("mutableStateOf")
fun <T> mutableStateOf(value: T) = androidx.compose.runtime.mutableStateOf(value)

/**
 * Needs the composer because collectAsState remembers its state and collects in the caller's
 * composition; the flow's current value is what the first composition reads.
 */
@JvmName("collectAsState")
fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> = composer.runComposable { flow.collectAsState() }

/**
 * Single-key DisposableEffect: the effect runs when it enters the composition and again, after the
 * previous result is disposed, whenever key1 changes.
 */
@JvmName("DisposableEffect")
fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult, composer: Composer) =
    composer.runComposable { androidx.compose.runtime.DisposableEffect(key1, effect) }

/**
 * The composer comes first here, unlike DisposableEffect above, so arguments must be passed in
 * this order; the block is cancelled and relaunched when key1 changes.
 */
@JvmName("LaunchedEffect")
fun LaunchedEffect(composer: Composer, key1: Any?, block: suspend CoroutineScope.() -> Unit) =
    composer.runComposable { androidx.compose.runtime.LaunchedEffect(key1, block) }

// Library values Java reads as fields (their own fields are private).
@JvmField val LocalContext = androidx.compose.ui.platform.LocalContext

/**
 * Read as LocalView.current inside a composable to reach the Android View that hosts the
 * composition.
 */
@JvmField val LocalView = androidx.compose.ui.platform.LocalView

// Material 3

@Suppress("UNUSED_PARAMETER")
@JvmName("Text")
fun Text(text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, letterSpacing: TextUnit,
    textAlign: TextAlign?, lineHeight: TextUnit, overflow: TextOverflow, softWrap: Boolean, maxLines: Int, minLines: Int,
    style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int) = composer.runComposable {
  // Each tested bit is the parameter's place in the call site's list, not this one: letterSpacing
  // is sixth here yet tests 128, bit 7. A defaulted softWrap becomes true, maxLines Int.MAX_VALUE
  // and minLines 1. So default 8192 with maxLines 0 still gives unlimited lines, and a null style
  // means the theme's LocalTextStyle.
  androidx.compose.material3.Text(text, modifier ?: Modifier, if (default and 4 != 0) Color.Unspecified else color,
      if (default and 8 != 0) TextUnit.Unspecified else fontSize, fontWeight = fontWeight,
      letterSpacing = if (default and 128 != 0) TextUnit.Unspecified else letterSpacing, textAlign = textAlign,
      lineHeight = if (default and 1024 != 0) TextUnit.Unspecified else lineHeight,
      overflow = if (default and 2048 != 0) TextOverflow.Clip else overflow, softWrap = default and 4096 != 0 || softWrap,
      maxLines = if (default and 8192 != 0) Int.MAX_VALUE else maxLines, minLines = if (default and 16384 != 0) 1 else minLines,
      style = style ?: LocalTextStyle.current)
}

@Suppress("UNUSED_PARAMETER")
@JvmName("Icon")
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer,
    changed: Int, default: Int) = composer.runComposable {
  // Bit 3 (8) is tint, the fourth parameter; when set, the icon takes LocalContentColor, the
  // colour its container provides, instead of the 0 the caller passed.
  androidx.compose.material3.Icon(imageVector, contentDescription, modifier ?: Modifier,
      if (default and 8 != 0) LocalContentColor.current else tint)
}

@Suppress("UNUSED_PARAMETER")
@JvmName("Icon")
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer,
    changed: Int, default: Int) = composer.runComposable {
  // Same defaulting as the ImageVector form; this painter overload is the one IconPacked forwards
  // to.
  androidx.compose.material3.Icon(painter, contentDescription, modifier ?: Modifier,
      if (default and 8 != 0) LocalContentColor.current else tint)
}

// Text and Icon as ComposeContent.kt (Kotlin written as the Java composables are) calls them:
// colours, text units and the overflow packed as Java holds them. JVM names of their own, as their
// JVM signatures are those of Text and Icon above.
@JvmName("TextPacked")
fun Text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
    textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int) =
    Text(text, modifier, Color(color.toULong()), packedTextUnit(fontSize), fontWeight, packedTextUnit(letterSpacing), textAlign,
        packedTextUnit(lineHeight), when (overflow) {
          // The Int codes follow the packed form Java holds. 1 and 2 name Clip and Ellipsis, and 0
          // or any other value falls to Visible. A set bit 2048 in default still overrides the
          // result with Clip inside Text.
          1 -> TextOverflow.Clip
          2 -> TextOverflow.Ellipsis
          else -> TextOverflow.Visible
        }, softWrap, maxLines, minLines, style, composer, changed, changed1, default)

/**
 * Unpacks the tint long into a Color and delegates, so a set bit 8 still swaps in
 * LocalContentColor.
 */
@JvmName("IconPacked")
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
    changed: Int, default: Int) = Icon(painter, contentDescription, modifier, Color(tint.toULong()), composer, changed, default)

// A TextUnit as Java packs it: the unit type in bits 32 to 39, the value's float bits below.
private fun packedTextUnit(packed: Long) =
    androidx.compose.ui.unit.TextUnit(Float.fromBits(packed.toInt()), TextUnitType(packed and 0xFF00000000L))

/**
 * Only enabled has a primitive default here: bit 4, true when set. A null shape or colors falls
 * back to the text-button defaults. Elevation and the content slot pass through as given, so a
 * null elevation reaches the library as null.
 */
@Suppress("UNUSED_PARAMETER")
@JvmName("TextButton")
fun TextButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
    elevation: ButtonElevation?, content: (RowScope, Composer, Int) -> Any?, composer: Composer, changed: Int, default: Int) =
    composer.runComposable {
      androidx.compose.material3.TextButton(onClick, modifier ?: Modifier, default and 4 != 0 || enabled,
          shape ?: ButtonDefaults.textShape, colors ?: ButtonDefaults.textButtonColors(), elevation, content = slot(content))
    }

/**
 * Unlike TextButton, elevation is replaced by buttonElevation() only when bit 5 (32) is set, so an
 * explicit null is kept, as is a null border. contentPadding falls back to
 * ButtonDefaults.ContentPadding.
 */
@Suppress("UNUSED_PARAMETER")
@JvmName("Button")
fun Button(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
    elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
    content: (RowScope, Composer, Int) -> Any?, composer: Composer, changed: Int, default: Int) = composer.runComposable {
  androidx.compose.material3.Button(onClick, modifier ?: Modifier, default and 4 != 0 || enabled,
      shape ?: ButtonDefaults.shape, colors ?: ButtonDefaults.buttonColors(),
      if (default and 32 != 0) ButtonDefaults.buttonElevation() else elevation, border,
      contentPadding ?: ButtonDefaults.ContentPadding, content = slot(content))
}

@Suppress("UNUSED_PARAMETER")
@JvmName("OutlinedButton")
fun OutlinedButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
    elevation: ButtonElevation?, border: BorderStroke?, content: (RowScope, Composer, Int) -> Any?, composer: Composer,
    changed: Int, default: Int) = composer.runComposable {
  // Resolved before the call because the defaulted border (bit 64) is
  // outlinedButtonBorder(enabledNow), which takes the same enabled state the button itself uses.
  val enabledNow = default and 4 != 0 || enabled
  androidx.compose.material3.OutlinedButton(onClick, modifier ?: Modifier, enabledNow, shape ?: ButtonDefaults.outlinedShape,
      colors ?: ButtonDefaults.outlinedButtonColors(), elevation,
      if (default and 64 != 0) ButtonDefaults.outlinedButtonBorder(enabledNow) else border, content = slot(content))
}

/**
 * Bit 4 is enabled here too (onClick, modifier, enabled); a null colors becomes
 * iconButtonColors(), read from the current theme.
 */
@Suppress("UNUSED_PARAMETER")
@JvmName("IconButton")
fun IconButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
    content: (Composer, Int) -> Any?, composer: Composer, changed: Int, default: Int) = composer.runComposable {
  androidx.compose.material3.IconButton(onClick, modifier ?: Modifier, default and 4 != 0 || enabled,
      colors ?: IconButtonDefaults.iconButtonColors(), content = slot(content))
}

// R8 dropped the mask: the nulls stand for the defaulted shape and elevation.
@Suppress("UNUSED_PARAMETER")
@JvmName("ExtendedFloatingActionButton")
fun ExtendedFloatingActionButton(onClick: () -> Unit, modifier: Modifier?, shape: Shape?, containerColor: Color,
    contentColor: Color, elevation: FloatingActionButtonElevation?, content: (RowScope, Composer, Int) -> Any?,
    composer: Composer, changed: Int) = composer.runComposable {
  // The two colours have no fallback and are used exactly as passed; only shape and elevation are
  // replaced when null.
  androidx.compose.material3.ExtendedFloatingActionButton(onClick, modifier ?: Modifier,
      shape ?: FloatingActionButtonDefaults.extendedFabShape, containerColor, contentColor,
      elevation ?: FloatingActionButtonDefaults.elevation(), content = slot(content))
}

/**
 * confirmButton is required, and absent optional slots stay null. Bits 8 to 12 (256 to 4096) pick
 * the AlertDialogDefaults colours and tonal elevation. A caller passing default 256 with any
 * containerColor therefore gets the theme's container colour. A null properties becomes a fresh
 * DialogProperties().
 */
@Suppress("UNUSED_PARAMETER")
@JvmName("AlertDialog")
fun AlertDialog(onDismissRequest: () -> Unit, confirmButton: (Composer, Int) -> Any?, modifier: Modifier?,
    dismissButton: ((Composer, Int) -> Any?)?, title: ((Composer, Int) -> Any?)?, text: ((Composer, Int) -> Any?)?,
    shape: Shape?, containerColor: Color, iconContentColor: Color, titleContentColor: Color, textContentColor: Color,
    tonalElevation: Dp, properties: DialogProperties?, composer: Composer, changed: Int, default: Int) =
    composer.runComposable {
      // The icon slot (bit 4) is always left out.
      androidx.compose.material3.AlertDialog(onDismissRequest, slot(confirmButton), modifier ?: Modifier,
          dismissButton?.let(::slot), null, title?.let(::slot), text?.let(::slot), shape ?: AlertDialogDefaults.shape,
          if (default and 256 != 0) AlertDialogDefaults.containerColor else containerColor,
          if (default and 512 != 0) AlertDialogDefaults.iconContentColor else iconContentColor,
          if (default and 1024 != 0) AlertDialogDefaults.titleContentColor else titleContentColor,
          if (default and 2048 != 0) AlertDialogDefaults.textContentColor else textContentColor,
          if (default and 4096 != 0) AlertDialogDefaults.TonalElevation else tonalElevation,
          properties ?: DialogProperties())
    }

/**
 * Bits 1 to 4 (2, 4, 8, 16) cover color, strokeWidth, trackColor and strokeCap in that order, each
 * replaced by the indeterminate-indicator value from ProgressIndicatorDefaults.
 */
@Suppress("UNUSED_PARAMETER")
@JvmName("CircularProgressIndicator")
fun CircularProgressIndicator(modifier: Modifier?, color: Color, strokeWidth: Dp, trackColor: Color, strokeCap: StrokeCap,
    composer: Composer, changed: Int, default: Int) = composer.runComposable {
  androidx.compose.material3.CircularProgressIndicator(modifier ?: Modifier,
      if (default and 2 != 0) ProgressIndicatorDefaults.circularColor else color,
      if (default and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth,
      if (default and 8 != 0) ProgressIndicatorDefaults.circularIndeterminateTrackColor else trackColor,
      if (default and 16 != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else strokeCap)
}

// Every call gives only onDismissRequest, containerColor and content, so the rest take the
// library's defaults (R8 dropped the mask as a constant).
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
@JvmName("ModalBottomSheet")
fun ModalBottomSheet(onDismissRequest: () -> Unit, modifier: Modifier?, sheetState: SheetState?, sheetMaxWidth: Dp,
    shape: Shape?, containerColor: Color, contentColor: Color, tonalElevation: Dp, scrimColor: Color,
    dragHandle: ((Composer, Int) -> Any?)?, contentWindowInsets: WindowInsets?, properties: ModalBottomSheetProperties?,
    content: (ColumnScope, Composer, Int) -> Any?, composer: Composer, changed: Int) = composer.runComposable {
  // A null sheetState makes a sheet state remembered in this composition. Every argument besides
  // onDismissRequest, modifier, sheetState, containerColor and content is ignored.
  androidx.compose.material3.ModalBottomSheet(onDismissRequest, modifier ?: Modifier,
      sheetState ?: rememberModalBottomSheetState(), containerColor = containerColor, content = slot(content))
}

@Suppress("UNUSED_PARAMETER")
@JvmName("OutlinedTextField")
fun OutlinedTextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean,
    textStyle: TextStyle?, label: ((Composer, Int) -> Any?)?, placeholder: ((Composer, Int) -> Any?)?,
    leadingIcon: ((Composer, Int) -> Any?)?, trailingIcon: ((Composer, Int) -> Any?)?, isError: Boolean,
    visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
    singleLine: Boolean, maxLines: Int, minLines: Int, shape: Shape?, colors: TextFieldColors?, composer: Composer,
    changed: Int, changed1: Int, default: Int) = composer.runComposable {
  // singleLine is resolved first because the defaulted maxLines depends on it: with bit 262144
  // set, a single-line field gets 1 and any other Int.MAX_VALUE. A defaulted singleLine (bit
  // 131072) is false whatever was passed.
  val single = default and 131072 == 0 && singleLine
  // Bit 8 is enabled (true when set) and bit 8192 isError (false when set). Each nullable object
  // falls back to the library default of the same name, and absent label, placeholder and icon
  // slots stay null.
  androidx.compose.material3.OutlinedTextField(value, onValueChange, modifier ?: Modifier, default and 8 != 0 || enabled,
      textStyle = textStyle ?: LocalTextStyle.current, label = label?.let(::slot), placeholder = placeholder?.let(::slot),
      leadingIcon = leadingIcon?.let(::slot), trailingIcon = trailingIcon?.let(::slot), isError = default and 8192 == 0 && isError,
      visualTransformation = visualTransformation ?: VisualTransformation.None,
      keyboardOptions = keyboardOptions ?: KeyboardOptions.Default, keyboardActions = keyboardActions ?: KeyboardActions.Default,
      singleLine = single, maxLines = if (default and 262144 != 0) (if (single) 1 else Int.MAX_VALUE) else maxLines,
      minLines = if (default and 524288 != 0) 1 else minLines, shape = shape ?: OutlinedTextFieldDefaults.shape,
      colors = colors ?: OutlinedTextFieldDefaults.colors())
}

// OutlinedTextFieldDefaults.colors with the four colours LabeledTextField sets (R8 dropped the
// others and the $changed/$default words).
@JvmName("outlinedTextFieldColors")
fun outlinedTextFieldColors(focusedContainerColor: Color, unfocusedContainerColor: Color, focusedBorderColor: Color,
    unfocusedBorderColor: Color, composer: Composer): TextFieldColors = composer.runComposable {
  // Only these four colours are overridden; the rest of the TextFieldColors come from the current
  // theme through OutlinedTextFieldDefaults.colors.
  OutlinedTextFieldDefaults.colors(focusedContainerColor = focusedContainerColor,
      unfocusedContainerColor = unfocusedContainerColor, focusedBorderColor = focusedBorderColor,
      unfocusedBorderColor = unfocusedBorderColor)
}

/** The KeyboardOptions constructor with its default mask; only keyboardType is ever given. */
@JvmName("keyboardOptions")
fun keyboardOptions(keyboardType: Int, default: Int) =
    if (default and 4 != 0) KeyboardOptions.Default
    else KeyboardOptions(keyboardType = when (keyboardType) {
      // Codes 1 to 9 pick the keyboard type in the order listed, and 0, negatives and anything
      // above 9 give Unspecified. The code is ignored entirely when default has 4 set.
      1 -> KeyboardType.Text
      2 -> KeyboardType.Ascii
      3 -> KeyboardType.Number
      4 -> KeyboardType.Phone
      5 -> KeyboardType.Uri
      6 -> KeyboardType.Email
      7 -> KeyboardType.Password
      8 -> KeyboardType.NumberPassword
      9 -> KeyboardType.Decimal
      else -> KeyboardType.Unspecified
    })

// Every call gives only expanded, onDismissRequest and content (R8 dropped the mask as a constant).
@Suppress("UNUSED_PARAMETER")
@JvmName("DropdownMenu")
fun DropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier?, offset: DpOffset,
    scrollState: ScrollState?, properties: PopupProperties?, shape: Shape?, containerColor: Color, tonalElevation: Dp,
    shadowElevation: Dp, content: (ColumnScope, Composer, Int) -> Any?, composer: Composer, changed: Int) =
    composer.runComposable {
      // Only expanded, onDismissRequest, modifier and content reach the library. Offset, scroll
      // state, properties, shape, colour and elevations are never read, so passing them has no
      // effect.
      androidx.compose.material3.DropdownMenu(expanded, onDismissRequest, modifier ?: Modifier, content = slot(content))
    }

@Suppress("UNUSED_PARAMETER")
@JvmName("DropdownMenuItem")
fun DropdownMenuItem(text: (Composer, Int) -> Any?, onClick: () -> Unit, modifier: Modifier?,
    leadingIcon: ((Composer, Int) -> Any?)?, enabled: Boolean, colors: MenuItemColors?, contentPadding: PaddingValues?,
    composer: Composer, changed: Int, default: Int) = composer.runComposable {
  // The null is the trailing icon, never supplied. Bit 32 marks enabled as defaulted, making it
  // true, and a null colors or contentPadding becomes the MenuDefaults value.
  androidx.compose.material3.DropdownMenuItem(slot(text), onClick, modifier ?: Modifier, leadingIcon?.let(::slot), null,
      default and 32 != 0 || enabled, colors ?: MenuDefaults.itemColors(), contentPadding ?: MenuDefaults.DropdownMenuItemContentPadding)
}

@Suppress("UNUSED_PARAMETER")
@JvmName("FilterChip")
fun FilterChip(selected: Boolean, onClick: () -> Unit, label: (Composer, Int) -> Any?, modifier: Modifier?,
    enabled: Boolean, leadingIcon: ((Composer, Int) -> Any?)?, shape: Shape?, colors: SelectableChipColors?,
    elevation: SelectableChipElevation?, border: BorderStroke?, composer: Composer, changed: Int, changed1: Int,
    default: Int) = composer.runComposable {
  // Computed before the call because the defaulted border (bit 1024) is built from enabledNow and
  // selected, so it follows both states.
  val enabledNow = default and 16 != 0 || enabled
  // A null leadingIcon leaves the chip without one; shape, colours and elevation fall back to
  // FilterChipDefaults when null.
  androidx.compose.material3.FilterChip(selected, onClick, slot(label), modifier ?: Modifier, enabledNow, leadingIcon?.let(::slot),
      shape = shape ?: FilterChipDefaults.shape, colors = colors ?: FilterChipDefaults.filterChipColors(),
      elevation = elevation ?: FilterChipDefaults.filterChipElevation(),
      border = if (default and 1024 != 0) FilterChipDefaults.filterChipBorder(enabledNow, selected) else border)
}

@JvmName("filterChipColors")
fun filterChipColors(containerColor: Color, selectedContainerColor: Color, composer: Composer, default: Int):
    SelectableChipColors = composer.runComposable {
  // Bit 0 (1) is containerColor and bit 7 (128) selectedContainerColor. A set bit passes
  // Color.Unspecified, which the library treats as "use the default". Every other chip colour
  // keeps its default.
  FilterChipDefaults.filterChipColors(
      containerColor = if (default and 1 != 0) Color.Unspecified else containerColor,
      selectedContainerColor = if (default and 128 != 0) Color.Unspecified else selectedContainerColor)
}

/**
 * Dp.value, the chip height in dp as a plain float, since Java holds Dp only as its float.
 */
@JvmField val FilterChipHeight: Float = FilterChipDefaults.Height.value

/**
 * onCheckedChange may be null and colors must be non-null; no fallback is applied to either.
 */
@Suppress("UNUSED_PARAMETER")
@JvmName("Switch")
fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, enabled: Boolean, colors: SwitchColors,
    composer: Composer, changed: Int) = composer.runComposable {
  // enabled arrives as the false R8 left in place of the defaulted argument.
  androidx.compose.material3.Switch(checked, onCheckedChange, colors = colors)
}

/**
 * Only the checked thumb and track colours are set; every other switch colour comes from
 * SwitchDefaults.
 */
@JvmName("switchColors")
fun switchColors(checkedThumbColor: Color, checkedTrackColor: Color, composer: Composer): SwitchColors =
    composer.runComposable { SwitchDefaults.colors(checkedThumbColor = checkedThumbColor, checkedTrackColor = checkedTrackColor) }

// R8 dropped the mask (the same at the one call site): the false and the two nulls stand for the
// defaults of enabled, border and interactionSource.
@Suppress("UNUSED_PARAMETER")
@JvmName("SegmentedButton")
fun SegmentedButton(scope: SingleChoiceSegmentedButtonRowScope, selected: Boolean, onClick: () -> Unit, shape: Shape,
    modifier: Modifier?, enabled: Boolean, colors: SegmentedButtonColors?, border: BorderStroke?,
    interactionSource: MutableInteractionSource?, label: (Composer, Int) -> Any?, composer: Composer, changed: Int) =
    composer.runComposable {
      // Called with the row scope as receiver, as the library's SegmentedButton is an extension on
      // SingleChoiceSegmentedButtonRowScope. shape is required, and a null colors becomes
      // SegmentedButtonDefaults.colors().
      scope.M3SegmentedButton(selected, onClick, shape, modifier ?: Modifier,
          colors = colors ?: SegmentedButtonDefaults.colors(), label = slot(label))
    }

/**
 * thickness is never read, so the library's own thickness applies; color is used as passed with no
 * fallback.
 */
@Suppress("UNUSED_PARAMETER")
@JvmName("HorizontalDivider")
fun HorizontalDivider(modifier: Modifier?, thickness: Dp, color: Color, composer: Composer, changed: Int) =
    composer.runComposable {
      // R8 dropped the default mask: every call leaves modifier and thickness out.
      androidx.compose.material3.HorizontalDivider(modifier ?: Modifier, color = color)
    }

/**
 * modifier and colors are non-null here and passed as given; a null label is passed on as null.
 */
@Suppress("UNUSED_PARAMETER")
@JvmName("NavigationBarItem")
fun NavigationBarItem(scope: RowScope, selected: Boolean, onClick: () -> Unit, icon: (Composer, Int) -> Any?,
    modifier: Modifier, enabled: Boolean, label: ((Composer, Int) -> Any?)?, alwaysShowLabel: Boolean,
    colors: NavigationBarItemColors, composer: Composer, changed: Int) = composer.runComposable {
  // enabled and alwaysShowLabel arrive as the false R8 left for the defaulted arguments.
  scope.M3NavigationBarItem(selected, onClick, slot(icon), modifier, label = label?.let(::slot), colors = colors)
}

/**
 * Sets five of the item colours; every other item colour keeps the value NavigationBarItemDefaults
 * gives it.
 */
@Suppress("UNUSED_PARAMETER")
@JvmName("navigationBarItemColors")
fun navigationBarItemColors(selectedIconColor: Color, selectedTextColor: Color, indicatorColor: Color,
    unselectedIconColor: Color, unselectedTextColor: Color, composer: Composer, changed: Int) = composer.runComposable {
  NavigationBarItemDefaults.colors(selectedIconColor = selectedIconColor, selectedTextColor = selectedTextColor,
      indicatorColor = indicatorColor, unselectedIconColor = unselectedIconColor, unselectedTextColor = unselectedTextColor)
}

// PanelUiKt.appTheme: R8 folded the theme's content into the call; it is the app's root content.
@Suppress("UNUSED_PARAMETER")
@JvmName("MaterialTheme")
fun MaterialTheme(colorScheme: ColorScheme, shapes: Shapes, typography: Typography, composer: Composer, changed: Int) =
    composer.runComposable { androidx.compose.material3.MaterialTheme(colorScheme, shapes, typography) { root() } }

// The app's colours by Material role. R8 kept only the roles the theme sets (the inverse colours,
// scrim, surfaceBright and surfaceDim keep their defaults) and left the default masks behind.
@Suppress("UNUSED_PARAMETER")
@JvmName("lightColorScheme")
fun lightColorScheme(
    primary: Color, onPrimary: Color, primaryContainer: Color, onPrimaryContainer: Color, secondary: Color,
    onSecondary: Color, secondaryContainer: Color, onSecondaryContainer: Color, tertiary: Color, onTertiary: Color,
    tertiaryContainer: Color, onTertiaryContainer: Color, background: Color, onBackground: Color, surface: Color,
    onSurface: Color, surfaceVariant: Color, onSurfaceVariant: Color, surfaceTint: Color, error: Color, onError: Color,
    errorContainer: Color, onErrorContainer: Color, outline: Color, outlineVariant: Color, surfaceContainer: Color,
    surfaceContainerHigh: Color, surfaceContainerHighest: Color, surfaceContainerLow: Color,
    surfaceContainerLowest: Color, default: Int, default1: Int,
) = androidx.compose.material3.lightColorScheme(
    primary = primary, onPrimary = onPrimary, primaryContainer = primaryContainer,
    onPrimaryContainer = onPrimaryContainer, secondary = secondary, onSecondary = onSecondary,
    secondaryContainer = secondaryContainer, onSecondaryContainer = onSecondaryContainer, tertiary = tertiary,
    onTertiary = onTertiary, tertiaryContainer = tertiaryContainer, onTertiaryContainer = onTertiaryContainer,
    background = background, onBackground = onBackground, surface = surface, onSurface = onSurface,
    surfaceVariant = surfaceVariant, onSurfaceVariant = onSurfaceVariant, surfaceTint = surfaceTint, error = error,
    onError = onError, errorContainer = errorContainer, onErrorContainer = onErrorContainer, outline = outline,
    outlineVariant = outlineVariant, surfaceContainer = surfaceContainer, surfaceContainerHigh = surfaceContainerHigh,
    surfaceContainerHighest = surfaceContainerHighest, surfaceContainerLow = surfaceContainerLow,
    surfaceContainerLowest = surfaceContainerLowest,
)

// Material's type scale, which PanelUiKt reweights for the app; Java reads each style as a value.
private val M3Type = Typography()
/**
 * Each style is copied out of one default Typography when this file's class is initialised, so
 * these hold Material's baseline scale, not any theme set later.
 */
@JvmField val DisplayLarge: TextStyle = M3Type.displayLarge
@JvmField val DisplayMedium: TextStyle = M3Type.displayMedium
@JvmField val DisplaySmall: TextStyle = M3Type.displaySmall
@JvmField val HeadlineLarge: TextStyle = M3Type.headlineLarge
@JvmField val HeadlineMedium: TextStyle = M3Type.headlineMedium
@JvmField val HeadlineSmall: TextStyle = M3Type.headlineSmall
@JvmField val TitleLarge: TextStyle = M3Type.titleLarge
@JvmField val TitleMedium: TextStyle = M3Type.titleMedium
@JvmField val TitleSmall: TextStyle = M3Type.titleSmall
@JvmField val BodyLarge: TextStyle = M3Type.bodyLarge
@JvmField val BodyMedium: TextStyle = M3Type.bodyMedium
@JvmField val BodySmall: TextStyle = M3Type.bodySmall
@JvmField val LabelLarge: TextStyle = M3Type.labelLarge
@JvmField val LabelMedium: TextStyle = M3Type.labelMedium
@JvmField val LabelSmall: TextStyle = M3Type.labelSmall

// Foundation

// The welcome story's pager. R8 folded the page content into the call: the story page,
// PagerContentFactory kind 0. The nulls and the zero stand for the library's defaults (R8 dropped
// the mask, the same at the one call site).
@Suppress("UNUSED_PARAMETER")
@JvmName("HorizontalPager")
fun HorizontalPager(state: PagerState, modifier: Modifier, contentPadding: PaddingValues?, pageSize: PageSize?,
    pageSpacing: Dp, verticalAlignment: Alignment.Vertical?, flingBehavior: TargetedFlingBehavior?,
    reverseLayout: Boolean, key: ((Int) -> Any)?, pageNestedScrollConnection: NestedScrollConnection?,
    snapPosition: SnapPosition?, composer: Composer, changed: Int) = composer.runComposable {
  // Null objects become PagerDefaults values built from this same PagerState, so fling and nested
  // scrolling follow the state that drives the pager. Each page is composed by
  // PagerContentFactory(0), given the pager scope, the page index, the current composer and a
  // $changed of 0.
  androidx.compose.foundation.pager.HorizontalPager(state, modifier, contentPadding ?: PaddingValues(0.dp),
      pageSize ?: PageSize.Fill, pageSpacing = pageSpacing,
      verticalAlignment = verticalAlignment ?: Alignment.CenterVertically,
      flingBehavior = flingBehavior ?: PagerDefaults.flingBehavior(state), reverseLayout = reverseLayout, key = key,
      pageNestedScrollConnection = pageNestedScrollConnection
          ?: PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal),
      snapPosition = snapPosition ?: SnapPosition.Start) { page ->
    PagerContentFactory(0).invoke(this, page, currentComposer, 0)
  }
}

@Suppress("UNUSED_PARAMETER")
@JvmName("Column")
fun Column(modifier: Modifier?, verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal,
    content: (ColumnScope, Composer, Int) -> Any?, composer: Composer, changed: Int) = composer.runComposable {
  // Arrangement and alignment are required here; only modifier has a null fallback.
  androidx.compose.foundation.layout.Column(modifier ?: Modifier, verticalArrangement, horizontalAlignment, slot(content))
}

@Suppress("UNUSED_PARAMETER")
@JvmName("Row")
fun Row(modifier: Modifier?, horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical,
    content: (RowScope, Composer, Int) -> Any?, composer: Composer, changed: Int) = composer.runComposable {
  // Same shape as Column: arrangement and alignment required, modifier defaulting to Modifier when
  // null.
  androidx.compose.foundation.layout.Row(modifier ?: Modifier, horizontalArrangement, verticalAlignment, slot(content))
}

/**
 * reverseLayout is always false and overscrollEffect is never read. A null state remembers a new
 * LazyListState in this composition, starting at the first item.
 */
@Suppress("UNUSED_PARAMETER")
@JvmName("LazyColumn")
fun LazyColumn(modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?,
    verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
    userScrollEnabled: Boolean, overscrollEffect: Any?, content: LazyListScope.() -> Unit, composer: Composer, changed: Int,
    default: Int) = composer.runComposable {
  // The call site's mask counts a later LazyColumn (overscrollEffect before content); bit 7 is
  // userScrollEnabled in both.
  androidx.compose.foundation.lazy.LazyColumn(modifier ?: Modifier, state ?: rememberLazyListState(),
      contentPadding ?: PaddingValues(0.dp), false, verticalArrangement ?: Arrangement.Top,
      horizontalAlignment ?: Alignment.Start, flingBehavior ?: ScrollableDefaults.flingBehavior(),
      default and 128 != 0 || userScrollEnabled, content)
}

/**
 * content becomes a LazyItemScope slot; the default word is ignored.
 */
@Suppress("UNUSED_PARAMETER")
@JvmName("item")
fun item(scope: LazyListScope, key: Any?, content: (LazyItemScope, Composer, Int) -> Any?, default: Int) =
    // A defaulted key arrives as null, which is its default; contentType is always the default.
    scope.item(key, content = slot(content))

// The call sites' mask counts the later FlowRow(modifier, horizontalArrangement, verticalArrangement,
// itemVerticalAlignment, maxItemsInEachRow, maxLines, content); 1.7 has no itemVerticalAlignment,
// which every call leaves out.
@OptIn(ExperimentalLayoutApi::class)
@Suppress("UNUSED_PARAMETER")
@JvmName("FlowRow")
fun FlowRow(modifier: Modifier?, horizontalArrangement: Arrangement.Horizontal, verticalArrangement: Arrangement.Vertical,
    itemVerticalAlignment: Alignment.Vertical?, maxItemsInEachRow: Int, maxLines: Int,
    content: (FlowRowScope, Composer, Int) -> Any?, composer: Composer, changed: Int, default: Int) = composer.runComposable {
  // Bits 4 and 5 (16, 32) mark maxItemsInEachRow and maxLines as defaulted, giving Int.MAX_VALUE,
  // which sets no limit; itemVerticalAlignment is never passed on.
  androidx.compose.foundation.layout.FlowRow(modifier ?: Modifier, horizontalArrangement, verticalArrangement,
      if (default and 16 != 0) Int.MAX_VALUE else maxItemsInEachRow, if (default and 32 != 0) Int.MAX_VALUE else maxLines,
      content = slot(content))
}

/**
 * The null given to the library is the content description. Any alpha of exactly 0 is treated as
 * defaulted and drawn at 1.
 */
@Suppress("UNUSED_PARAMETER")
@JvmName("Image")
fun Image(painter: Painter, modifier: Modifier, alignment: Alignment?, contentScale: ContentScale?, alpha: Float,
    composer: Composer, changed: Int) = composer.runComposable {
  // The nulls and the 0 stand for the defaulted arguments; the image is decorative.
  androidx.compose.foundation.Image(painter, null, modifier, alignment ?: Alignment.Center, contentScale ?: ContentScale.Fit,
      if (alpha == 0f) 1f else alpha)
}

@Suppress("UNUSED_PARAMETER")
@JvmName("SelectionContainer")
fun SelectionContainer(modifier: Modifier?, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) =
    composer.runComposable {
      // Lets the user select text composed inside content; a null modifier becomes Modifier.
      androidx.compose.foundation.text.selection.SelectionContainer(modifier ?: Modifier, slot(content))
    }

/**
 * The composer comes first here, then the modifier, unlike most wrappers in this file.
 */
@JvmName("Spacer")
fun Spacer(composer: Composer, modifier: Modifier) =
    composer.runComposable { androidx.compose.foundation.layout.Spacer(modifier) }

/**
 * The scroll state is remembered in the caller's composition and starts at offset 0.
 */
@JvmName("rememberScrollState")
fun rememberScrollState(composer: Composer): ScrollState =
    composer.runComposable { androidx.compose.foundation.rememberScrollState() }

/**
 * id is an Android resource id; the painter is loaded within the caller's composition.
 */
@JvmName("painterResource")
fun painterResource(id: Int, composer: Composer): Painter =
    composer.runComposable { androidx.compose.ui.res.painterResource(id) }

/**
 * The painter is remembered for the given ImageVector within the caller's composition.
 */
@JvmName("rememberVectorPainter")
fun rememberVectorPainter(image: ImageVector, composer: Composer): Painter =
    composer.runComposable { androidx.compose.ui.graphics.vector.rememberVectorPainter(image) }

// Modifiers and arrangements

@JvmName("padding")
fun padding(modifier: Modifier, all: Dp) = modifier.padding(all)

/**
 * Dp is a value class, so Java passes each distance as a float in dp; horizontal pads start and
 * end, vertical pads top and bottom.
 */
@JvmName("padding")
fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp) = modifier.padding(horizontal, vertical)

// The defaults left out by the mask are 0.dp, which is what Java passes for them.
@Suppress("UNUSED_PARAMETER")
@JvmName("padding")
fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp, default: Int) = modifier.padding(horizontal, vertical)

/**
 * Four-sided form; each side is applied as passed, so a left-out side arrives as 0 dp.
 */
@Suppress("UNUSED_PARAMETER")
@JvmName("padding")
fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp, default: Int) =
    modifier.padding(start, top, end, bottom)

/**
 * Square form: the same dp for width and height.
 */
@JvmName("size")
fun size(modifier: Modifier, size: Dp) = modifier.size(size)

@JvmName("size")
fun size(modifier: Modifier, width: Dp, height: Dp) = modifier.size(width, height)

/**
 * Fixes only the height; width is left to the other modifiers and the content.
 */
@JvmName("height")
fun height(modifier: Modifier, height: Dp) = modifier.height(height)

/**
 * Bit 0 (1) is min and bit 1 (2) max; a defaulted side becomes Dp.Unspecified, which leaves that
 * side unbounded. For example default 2 with min 48 gives at least 48 dp and no maximum.
 */
@JvmName("heightIn")
fun heightIn(modifier: Modifier, min: Dp, max: Dp, default: Int) =
    modifier.heightIn(if (default and 1 != 0) Dp.Unspecified else min, if (default and 2 != 0) Dp.Unspecified else max)

/**
 * Fills behind the content with color, clipped to shape.
 */
@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape) = modifier.background(color, shape)

/**
 * Brush comes first, unlike the colour form, so the overloads differ by parameter order as well as
 * type.
 */
@JvmName("background")
fun background(brush: Brush, modifier: Modifier) = modifier.background(brush)

/**
 * Bit 0 (1) marks enabled as defaulted, making it true; onClickLabel goes to the library
 * unchanged.
 */
@JvmName("clickable")
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, default: Int) =
    modifier.clickable(default and 1 != 0 || enabled, onClickLabel, onClick = onClick)

/** toggleable without the indication arguments; role is the Role's index, as Java can't build one. */
@JvmName("toggleable")
fun toggleable(modifier: Modifier, value: Boolean, role: Int, onValueChange: (Boolean) -> Unit) =
    modifier.toggleable(value, role = when (role) {
      // Java passes the Role's index: 0 to 5 map in the order listed, and any other value,
      // negatives included, gives DropdownList.
      0 -> Role.Button
      1 -> Role.Checkbox
      2 -> Role.Switch
      3 -> Role.RadioButton
      4 -> Role.Tab
      5 -> Role.Image
      else -> Role.DropdownList
    }, onValueChange = onValueChange)

/**
 * The scroll position lives in the given state, such as one from rememberScrollState above.
 */
@JvmName("verticalScroll")
fun verticalScroll(modifier: Modifier, state: ScrollState) = modifier.verticalScroll(state)

@JvmName("setLiveRegion")
fun setLiveRegion(receiver: SemanticsPropertyReceiver, mode: Int) {
  // 0 is Polite; any other value, not only 1, gives Assertive.
  receiver.liveRegion = if (mode == 0) LiveRegionMode.Polite else LiveRegionMode.Assertive
}

// Modifiers and a shape Java reads as values (SizeKt keeps its filled modifiers private).
@JvmField val FillMaxWidth: Modifier = Modifier.fillMaxWidth()

/**
 * Modifiers are immutable values, so one instance serves every caller.
 */
@JvmField val FillMaxSize: Modifier = Modifier.fillMaxSize()

@JvmField val RectangleShape: Shape = androidx.compose.ui.graphics.RectangleShape

/**
 * Puts a fixed gap between children; the result serves both rows and columns.
 */
@JvmName("spacedBy")
fun spacedBy(space: Dp) = Arrangement.spacedBy(space)

/**
 * The horizontal form also places the group by alignment when the row has room to spare.
 */
@JvmName("spacedBy")
fun spacedBy(space: Dp, alignment: Alignment.Horizontal) = Arrangement.spacedBy(space, alignment)

/**
 * One radius applied to all four corners.
 */
@JvmName("RoundedCornerShape")
fun RoundedCornerShape(size: Dp) = androidx.compose.foundation.shape.RoundedCornerShape(size)

// Graphics

@JvmName("copyColor")
fun copyColor(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

/**
 * Compares the packed values, so two colours are equal only when colour space and every component
 * match.
 */
@JvmName("colorEquals")
fun colorEquals(a: Color, b: Color) = a == b

@JvmName("colorToString")
fun colorToString(color: Color) = color.toString()

// Color.Transparent, packed as Java holds a colour.
@JvmField val Transparent: Long = Color.Transparent.value.toLong()

/**
 * Color is a value class, so Java calls getBlack() and receives the packed long.
 */
@get:JvmName("getBlack")
val Black: Color = Color.Black

/**
 * Wraps one colour as a Brush for APIs that take a brush, such as background(brush, modifier) and
 * addPath here.
 */
@JvmName("SolidColor")
fun SolidColor(color: Color): Brush = androidx.compose.ui.graphics.SolidColor(color)

/**
 * top is the colour at the top edge and bottom at the bottom edge, blended evenly between them.
 */
@JvmName("verticalGradient")
fun verticalGradient(top: Color, bottom: Color) = Brush.verticalGradient(listOf(top, bottom))

/**
 * Bit 5 (32) marks tintColor as defaulted, giving Color.Unspecified, and bit 7 (128) marks
 * autoMirror as defaulted, giving false.
 */
@JvmName("ImageVectorBuilder")
fun ImageVectorBuilder(name: String, defaultWidth: Dp, defaultHeight: Dp, viewportWidth: Float, viewportHeight: Float,
    tintColor: Color, tintBlendMode: Int, autoMirror: Boolean, default: Int) =
    // tintBlendMode (bit 6) is left out at every call: BlendMode.SrcIn.
    ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
        if (default and 32 != 0) Color.Unspecified else tintColor, autoMirror = default and 128 == 0 && autoMirror)

/**
 * Only the fill brush is set; stroke and every other path attribute take the library defaults.
 */
@JvmName("addPath")
fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush?) = builder.addPath(pathData, fill = fill)

/**
 * The auto-mirrored arrow, flipped by the library in right-to-left layouts.
 */
@JvmName("ArrowBackIcon")
fun ArrowBackIcon() = Icons.AutoMirrored.Filled.ArrowBack

@JvmName("CheckIcon")
fun CheckIcon() = Icons.Filled.Check

@JvmName("PersonIcon")
fun PersonIcon() = Icons.Filled.Person

@JvmName("SearchIcon")
fun SearchIcon() = Icons.Filled.Search

// Drawing

/** The canvas size, packed as Java holds it: width in the high 32 bits, height in the low. */
@JvmName("drawSize")
fun drawSize(scope: DrawScope): Size = scope.size

// Style, alpha, colour filter and blend mode are left out (mask 240): Fill, 1, none, SrcOver.
@Suppress("UNUSED_PARAMETER")
@JvmName("drawRoundRect")
fun drawRoundRect(scope: DrawScope, color: Color, topLeft: Offset, size: Size, cornerRadius: CornerRadius, style: DrawStyle?,
    default: Int) = scope.drawRoundRect(color, topLeft, size, cornerRadius, style ?: Fill)

// Text

// Java keeps TextAlign as its index (3 is Center).
@JvmName("textAlign")
fun textAlign(value: Int): TextAlign? = TextAlign.values()[value - 1]

/**
 * Whole-number sp, which scale with the user's font size setting.
 */
@JvmName("sp")
fun sp(value: Int): TextUnit = value.sp

/**
 * Builds a TextUnit from a float and a unit type, both of which Java can pass.
 */
@JvmName("TextUnit")
fun TextUnit(value: Float, type: TextUnitType): TextUnit = androidx.compose.ui.unit.TextUnit(value, type)

/**
 * TextUnit is a value class, so Java gets the packed long.
 */
@JvmName("getLetterSpacing")
fun getLetterSpacing(style: TextStyle): TextUnit = style.letterSpacing

// PanelUiKt.withWeight's call: R8 left zero placeholders (color, fontSize, lineHeight, one more)
// and the library's default mask beside the three values it sets.
@Suppress("UNUSED_PARAMETER")
@JvmName("copy")
fun copy(style: TextStyle, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?,
    letterSpacing: TextUnit, lineHeight: TextUnit, textDecoration: Any?, default: Int) =
    style.copy(fontWeight = fontWeight, fontFamily = fontFamily, letterSpacing = letterSpacing)

// The app ships no font file: the type scale's weights are drawn from the device's sans-serif.
@JvmName("Font")
fun Font(weight: FontWeight, variationSettings: FontVariation.Settings) =
    androidx.compose.ui.text.font.Font(DeviceFontFamilyName("sans-serif"), weight, FontStyle.Normal, variationSettings)

/**
 * FontWeight.Bold, weight 700, read by Java as a plain field.
 */
@JvmField val Bold: FontWeight = FontWeight.Bold
