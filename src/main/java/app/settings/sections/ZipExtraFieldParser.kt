/*
 * Bundles three callbacks into one two-argument function chosen by an integer kind. Kind 0 calls
 * ExpandableText again with captured arguments, using the first argument as the Composer. The
 * other kinds parse ZIP extra-field records: the caller passes each record's tag and size, and the
 * parser reads from the captured input. The times land in caller-owned Ref.ObjectRef holders that
 * are read after all records are seen.
 */
package app.settings.sections

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.settings.sections.DrugDetailsComposablesKt.ExpandableText
import java.io.IOException
import jc.I_2
import jc.l
import kotlin.jvm.internal.Ref

internal class ZipExtraFieldParser private constructor(
  private val kind: Int,
  private val first: Any?,
  private val second: Any?,
  private val third: Any?,
  private val fourth: Any?,
) : Function2<Any?, Any?, Any?> {

  constructor(
    first: Any?,
    second: Any?,
    third: Ref.ObjectRef<Any?>,
    fourth: Ref.ObjectRef<Any?>,
    kind: Int,
  ) : this(kind, first, second, third, fourth)

  // Restarts ExpandableText; the changed flags passed in are not used
  constructor(
    modifier: Modifier,
    draftNotes: String,
    draftSeverity: String,
    onWriteReview: () -> Unit,
    changed: Int,
  ) : this(0, modifier, draftNotes, draftSeverity, onWriteReview)

  /**
   * For kind 0, tag carries the Composer and size is ignored; for the parsing kinds they are the
   * record tag and its byte count.
   */
  override fun invoke(tag: Any?, size: Any?): Any? {
    when (kind) {
      0 -> {
        val modifier = first as Modifier
        val draftNotes = second as String
        val draftSeverity = third as String
        val onWriteReview = fourth as () -> Unit
        ExpandableText(modifier, draftNotes, draftSeverity, onWriteReview, tag as Composer, updateChangedFlags(1))
        return Unit
      }

      // Extended timestamp extra field
      1 -> {
        val zipInput = first as l
        val modifiedMillis = second as Ref.ObjectRef<Any?>
        val accessTime = third as Ref.ObjectRef<Any?>
        val createTime = fourth as Ref.ObjectRef<Any?>
        val tagInt = tag as Int
        val sizeLong = size as Long
        // Records with any other tag are left unread.
        if (tagInt == 21589) {
          if (sizeLong < 1L) {
            throw IOException("bad zip: extended timestamp extra too short")
          }
          val flags = zipInput.readByte().toInt()
          val hasModifiedTime = flags and 1 == 1
          val hasAccessTime = flags and 2 == 2
          val hasCreateTime = flags and 4 == 4
          // Flags of 5 set the modified and create bits, so 1 + 4 + 4 = 9 bytes are needed; a size
          // of 5 throws.
          val expectedBytes = 1L + (if (hasModifiedTime) 4 else 0) + (if (hasAccessTime) 4 else 0) + (if (hasCreateTime) 4 else 0)
          if (sizeLong < expectedBytes) {
            throw IOException("bad zip: extended timestamp extra too short")
          }
          // Only fields whose bit is set are written; the rest keep whatever the holders held
          // before.
          if (hasModifiedTime) {
            modifiedMillis.element = zipInput.l0()
          }
          if (hasAccessTime) {
            accessTime.element = zipInput.l0()
          }
          if (hasCreateTime) {
            createTime.element = zipInput.l0()
          }
        }
        return Unit
      }

      // NTFS extra field
      else -> {
        val modifiedMillis = first as Ref.ObjectRef<Any?>
        val zipInput = second as I_2
        val accessTime = third as Ref.ObjectRef<Any?>
        val createTime = fourth as Ref.ObjectRef<Any?>
        val tagInt = tag as Int
        val sizeLong = size as Long
        if (tagInt == 1) {
          // A non-null holder means tag 1 was already seen, so the caller must start it at null.
          if (modifiedMillis.element != null) {
            throw IOException("bad zip: NTFS extra attribute tag 0x0001 repeated")
          }
          if (sizeLong != 24L) {
            throw IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
          }
          modifiedMillis.element = zipInput.b()
          accessTime.element = zipInput.b()
          createTime.element = zipInput.b()
        }
        return Unit
      }
    }
  }
}
