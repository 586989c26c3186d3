/*
 * A Writer that sends text to the Android debug log under the tag "FragmentManager", one log call
 * per line. Characters collect in a buffer until a newline, flush or close.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

public final class LogWriter extends Writer {
   public final String tag;
   public StringBuilder buffer = new StringBuilder(128);

   public final void flushBuffer() {
      // An empty buffer is not logged, so consecutive newlines produce no blank entries.
      if (this.buffer.length() > 0) {
         Log.d(this.tag, this.buffer.toString());
         this.buffer.delete(0, this.buffer.length());
      }

   }

   @Override
   public final void write(char[] cbuf, int off, int len) {
      int end = off + len;

      for(int i = off; i < end; ++i) {
         char c = cbuf[i];
         // The newline itself is never logged; for example, "a\nb" logs "a" and holds "b" until
         // the next newline or flush.
         if (c == '\n') {
            this.flushBuffer();
         } else {
            this.buffer.append(c);
         }
      }

   }

   @Override
   public final void close() {
      this.flushBuffer();
   }

   @Override
   public final void flush() {
      this.flushBuffer();
   }

   public LogWriter() {
      this.tag = "FragmentManager";
   }
}
