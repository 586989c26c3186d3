/*
 * Reads Lottie keyframes from JSON. The public parseKeyframe picks one of three readers: a static
 * value with no keyframe object, a keyframe with one interpolator, or a multi-dimension keyframe
 * whose x and y may ease separately. Easing control points ("o" and "i") become Bezier path
 * interpolators through createInterpolator, which clamps them and reuses them from a static cache
 * of weak references keyed by a hash of the four coordinates. Hold keyframes get a linear
 * interpolator and copy the start value into the end value, so the value stays constant until the
 * next keyframe.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.collection.SparseArrayCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.lang.ref.WeakReference;

public final class KeyframeParser {
   /**
    * Created lazily under the class lock. Weak references let unused interpolators be collected,
    * so an entry can be present while its referent is gone.
    */
   public static SparseArrayCompat<WeakReference<Interpolator>> interpolatorCache;
   /**
    * Shared instance used for hold keyframes and whenever easing points are missing.
    */
   public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
   /**
    * The order fixes the indices that selectName returns to the switches below. 0 "t" is the start
    * frame, 1 "s" the start value, 2 "e" the end value, 3 "o" the first easing point, 4 "i" the
    * second easing point, 5 "h" the hold flag, and 6 "to" and 7 "ti" the path tangent points.
    */
   public static JsonReader.Options KEYFRAME_OPTIONS = JsonReader.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");
   /**
    * Index 0 is "x" and 1 is "y" inside a split easing-point object.
    */
   public static JsonReader.Options POINT_OPTIONS = JsonReader.Options.of("x", "y");

   /**
    * Builds or reuses a cubic Bezier interpolator from two control points. The points are changed
    * in place by clamping, so callers see the clamped values afterwards.
    */
   public static Interpolator createInterpolator(PointF cp1, PointF cp2) {
      // X is kept within [-1, 1] and y within [-100, 100]; for example, (1.5, 250) becomes (1,
      // 100).
      cp1.x = MiscUtils.clamp(cp1.x, -1.0F, 1.0F);
      cp1.y = MiscUtils.clamp(cp1.y, -100.0F, 100.0F);
      cp2.x = MiscUtils.clamp(cp2.x, -1.0F, 1.0F);
      cp2.y = MiscUtils.clamp(cp2.y, -100.0F, 100.0F);
      // The hash is taken after clamping, so inputs that clamp to the same curve share one cache
      // entry.
      int hash = Utils.hashFor(cp1.x, cp1.y, cp2.x, cp2.y);

      WeakReference<Interpolator> interpolatorRef;
      Interpolator interpolator;
      // Only the map access holds the lock; the interpolator is built outside it.
      synchronized(KeyframeParser.class) {
         if (interpolatorCache == null) {
            interpolatorCache = new SparseArrayCompat<>();
         }

         interpolatorRef = interpolatorCache.get(hash);
      }

      interpolator = null;
      if (interpolatorRef != null) {
         interpolator = interpolatorRef.get();
      }

      // Rebuilds when there is no entry or when the weakly held interpolator has been collected.
      if (interpolatorRef == null || interpolator == null) {
         try {
            interpolator = PathInterpolatorCompat.create(cp1.x, cp1.y, cp2.x, cp2.y);
         } catch (IllegalArgumentException e) {
            // On the "loop back" error, the first point's x is capped at 1 and the second's raised
            // to at least 0 before retrying; for example, cp2.x = -0.3 becomes 0. Any other
            // argument error falls back to a linear interpolator.
            interpolator = "The Path cannot loop back on itself.".equals(e.getMessage()) ? PathInterpolatorCompat.create(Math.min(cp1.x, 1.0F), cp1.y, Math.max(cp2.x, 0.0F), cp2.y) : new LinearInterpolator();
         }

         try {
            // The returned interpolator is the only strong reference, so the cache entry lasts
            // only while callers keep using it.
            interpolatorRef = new WeakReference<>(interpolator);
            synchronized(KeyframeParser.class) {
               interpolatorCache.put(hash, interpolatorRef);
            }
         } catch (ArrayIndexOutOfBoundsException e) {
            // a failed cache write is ignored
         }

         return interpolator;
      } else {
         return interpolator;
      }
   }

   /**
    * When isLegacy and isProcessingLegacyKeyframes are both true, the x/y-aware reader is used;
    * when only isLegacy is true, the single-interpolator reader is used. When isLegacy is false,
    * the reader is given straight to valueParser and the multi-dimension flag is ignored.
    */
   public static <T> Keyframe<T> parseKeyframe(JsonReader reader, LottieComposition composition, float scale, JsonValueParser<T> valueParser, boolean isLegacy, boolean isProcessingLegacyKeyframes) throws IOException {
      if (isLegacy && isProcessingLegacyKeyframes) {
         return parseMultiDimensionKeyframe(composition, reader, scale, valueParser);
      } else {
         return isLegacy ? parseKeyframe(composition, reader, scale, valueParser) : parseStaticValue(reader, scale, valueParser);
      }
   }

   /**
    * Reads one keyframe object whose fields are all optional, in any order; unknown names are
    * skipped. Missing values stay null and a missing start frame stays 0.
    */
   private static <T> Keyframe<T> parseKeyframe(LottieComposition composition, JsonReader reader, float scale, JsonValueParser<T> valueParser) throws IOException {
      PointF cp1 = null;
      PointF cp2 = null;
      T startValue = null;
      T endValue = null;
      float startFrame = 0.0F;
      boolean hold = false;
      PointF pathCp1 = null;
      PointF pathCp2 = null;
      // The reader must be positioned at the keyframe's opening brace.
      reader.beginObject();

      while(true) {
         Interpolator interpolator;
         if (!reader.hasNext()) {
            reader.endObject();
            // Hold wins even when easing points are present; the end value is replaced by the
            // start value.
            if (hold) {
               interpolator = LINEAR_INTERPOLATOR;
               endValue = startValue;
            } else if (cp1 != null && cp2 != null) {
               interpolator = createInterpolator(cp1, cp2);
            } else {
               interpolator = LINEAR_INTERPOLATOR;
            }

            // The last constructor argument is passed as null, and the path tangents are set on
            // the keyframe after construction.
            Keyframe<T> keyframe = new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
            keyframe.pathCp1 = pathCp1;
            keyframe.pathCp2 = pathCp2;
            return keyframe;
         }

         switch(reader.selectName(KEYFRAME_OPTIONS)) {
         case 0:
            startFrame = (float)reader.nextDouble();
            break;
         case 1:
            startValue = valueParser.parse(reader, scale);
            break;
         case 2:
            endValue = valueParser.parse(reader, scale);
            break;
         case 3:
            // Easing points are read with scale 1.0, while the path tangents below use the
            // composition scale.
            cp1 = JsonPointReader.readPoint(reader, 1.0F);
            break;
         case 4:
            cp2 = JsonPointReader.readPoint(reader, 1.0F);
            break;
         case 5:
            // Only the integer 1 means hold; 0 or any other value leaves the keyframe eased.
            hold = reader.nextInt() == 1;
            break;
         case 6:
            pathCp1 = JsonPointReader.readPoint(reader, scale);
            break;
         case 7:
            pathCp2 = JsonPointReader.readPoint(reader, scale);
            break;
         default:
            reader.skipValue();
         }
      }
   }

   /**
    * Like the single-interpolator reader, except that "o" and "i" may each be a plain point or an
    * object whose "x" and "y" entries hold separate values for the x and y dimensions. When both
    * are split, two interpolators are built.
    */
   private static <T> Keyframe<T> parseMultiDimensionKeyframe(LottieComposition composition, JsonReader reader, float scale, JsonValueParser<T> valueParser) throws IOException {
      PointF cp1 = null;
      PointF cp2 = null;
      PointF xCp1 = null;
      PointF yCp1 = null;
      PointF xCp2 = null;
      PointF yCp2 = null;
      Interpolator xInterpolator = null;
      Interpolator yInterpolator = null;
      float startFrame = 0.0F;
      // Starts as linear, so a keyframe built without split interpolators always has one.
      Interpolator interpolator = LINEAR_INTERPOLATOR;
      reader.beginObject();
      T startValue = null;
      T endValue = null;
      boolean hold = false;
      PointF pathCp1 = null;
      PointF pathCp2 = null;

      while(reader.hasNext()) {
         switch(reader.selectName(KEYFRAME_OPTIONS)) {
         case 0:
            startFrame = (float)reader.nextDouble();
            break;
         case 1:
            startValue = valueParser.parse(reader, scale);
            break;
         case 2:
            endValue = valueParser.parse(reader, scale);
            break;
         case 3:
            // an object holds separate control points for the x and y dimensions
            if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
               reader.beginObject();
               // Entries missing from the object leave these values at 0.
               float xCp1x = 0.0F;
               float xCp1y = 0.0F;
               float yCp1x = 0.0F;
               float yCp1y = 0.0F;
               while(reader.hasNext()) {
                  switch(reader.selectName(POINT_OPTIONS)) {
                  case 0:
                     // A bare number applies to both dimensions, while an array gives the
                     // x-dimension value first and the y-dimension value second. A one-element
                     // array reuses the first value for both; for example, "x": [0.2] gives 0.2
                     // for both.
                     if (reader.peek() == JsonReader.Token.NUMBER) {
                        xCp1x = (float)reader.nextDouble();
                        yCp1x = xCp1x;
                     } else {
                        reader.beginArray();
                        xCp1x = (float)reader.nextDouble();
                        yCp1x = reader.peek() == JsonReader.Token.NUMBER ? (float)reader.nextDouble() : xCp1x;
                        reader.endArray();
                     }
                     break;
                  case 1:
                     if (reader.peek() == JsonReader.Token.NUMBER) {
                        xCp1y = (float)reader.nextDouble();
                        yCp1y = xCp1y;
                     } else {
                        reader.beginArray();
                        xCp1y = (float)reader.nextDouble();
                        yCp1y = reader.peek() == JsonReader.Token.NUMBER ? (float)reader.nextDouble() : xCp1y;
                        reader.endArray();
                     }
                     break;
                  default:
                     reader.skipValue();
                  }
               }
               // The x-dimension point pairs the first values of "x" and "y", and the y-dimension
               // point pairs the second values. For example, {"x":[0.2,0.6],"y":[0.1,0.9]} gives
               // xCp1 = (0.2, 0.1) and yCp1 = (0.6, 0.9).
               xCp1 = new PointF(xCp1x, xCp1y);
               yCp1 = new PointF(yCp1x, yCp1y);
               reader.endObject();
            } else {
               // The plain form is read with the composition scale here, unlike the
               // single-interpolator reader, which reads easing points with 1.0.
               cp1 = JsonPointReader.readPoint(reader, scale);
            }
            break;
         case 4:
            // an object holds separate control points for the x and y dimensions
            if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
               reader.beginObject();
               float xCp2x = 0.0F;
               float xCp2y = 0.0F;
               float yCp2x = 0.0F;
               float yCp2y = 0.0F;
               while(reader.hasNext()) {
                  switch(reader.selectName(POINT_OPTIONS)) {
                  case 0:
                     // Same number-or-array rule as for the first easing point.
                     if (reader.peek() == JsonReader.Token.NUMBER) {
                        xCp2x = (float)reader.nextDouble();
                        yCp2x = xCp2x;
                     } else {
                        reader.beginArray();
                        xCp2x = (float)reader.nextDouble();
                        yCp2x = reader.peek() == JsonReader.Token.NUMBER ? (float)reader.nextDouble() : xCp2x;
                        reader.endArray();
                     }
                     break;
                  case 1:
                     if (reader.peek() == JsonReader.Token.NUMBER) {
                        xCp2y = (float)reader.nextDouble();
                        yCp2y = xCp2y;
                     } else {
                        reader.beginArray();
                        xCp2y = (float)reader.nextDouble();
                        yCp2y = reader.peek() == JsonReader.Token.NUMBER ? (float)reader.nextDouble() : xCp2y;
                        reader.endArray();
                     }
                     break;
                  default:
                     reader.skipValue();
                  }
               }
               // Pairs values the same way as for the first point: first values for the x
               // dimension, second values for the y dimension.
               xCp2 = new PointF(xCp2x, xCp2y);
               yCp2 = new PointF(yCp2x, yCp2y);
               reader.endObject();
            } else {
               cp2 = JsonPointReader.readPoint(reader, scale);
            }
            break;
         case 5:
            hold = reader.nextInt() == 1;
            break;
         case 6:
            pathCp1 = JsonPointReader.readPoint(reader, scale);
            break;
         case 7:
            pathCp2 = JsonPointReader.readPoint(reader, scale);
            break;
         default:
            reader.skipValue();
         }
      }

      reader.endObject();
      // Hold comes first, then a shared pair of plain points, then split pairs, and otherwise
      // linear.
      if (hold) {
         interpolator = LINEAR_INTERPOLATOR;
         endValue = startValue;
      } else if (cp1 != null && cp2 != null) {
         interpolator = createInterpolator(cp1, cp2);
      } else if (xCp1 != null && yCp1 != null && xCp2 != null && yCp2 != null) {
         xInterpolator = createInterpolator(xCp1, xCp2);
         yInterpolator = createInterpolator(yCp1, yCp2);
      } else {
         interpolator = LINEAR_INTERPOLATOR;
      }

      Keyframe<T> keyframe;
      // The per-axis constructor is used only when both axis interpolators exist; otherwise the
      // single interpolator is used.
      if (xInterpolator != null && yInterpolator != null) {
         keyframe = new Keyframe<>(composition, startValue, endValue, xInterpolator, yInterpolator, startFrame, null);
      } else {
         keyframe = new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
      }

      keyframe.pathCp1 = pathCp1;
      keyframe.pathCp2 = pathCp2;
      return keyframe;
   }

   /**
    * The whole value is parsed directly and wrapped with the one-argument Keyframe constructor, so
    * no frame or interpolator is given.
    */
   private static <T> Keyframe<T> parseStaticValue(JsonReader reader, float scale, JsonValueParser<T> valueParser) throws IOException {
      return new Keyframe<>(valueParser.parse(reader, scale));
   }
}
