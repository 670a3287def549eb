/*
 * Wraps a GifInfoHandle made from an ImageSource and forwards each query or command to it, so
 * every method relies on the handle that the constructor built. The constructor runs two setup
 * calls on the handle in a fixed order. recycle hands the handle back, whether it is called
 * directly or from finalize.
 */
package unnamed;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import java.io.IOException;

import pl.droidsonroids.gif.GifInfoHandle;

public class GifDecoder2 {

	private final GifInfoHandle handle;
	/**
	 * A null options argument is replaced by defaults, so opaque and sampleSize are read from a
	 * real object before the first handle call.
	 */
	public GifDecoder2(ImageSource source,@Nullable GifOptions options) throws IOException {
		if(options == null){
			options = new GifOptions();
		}
		handle = source.createHandle();
		handle.oOO0808zycz(options.opaque,options.sampleSize);
		handle.〇oO00Ozycz();
	}
	public int getFrameCount() {
		return handle.〇o0〇o0zycz();
	}
	public void setSpeedFactor(@FloatRange(from=0,fromInclusive=false) float speedfactor){
		handle.o〇0〇OoOzycz(speedfactor);
	}
	public int getCurrentFrame() {
 		return handle.O〇〇〇ozycz();
	}
	
	public void reset(){
		handle.〇8o00〇zycz();
	}
	@Override
	public final void finalize()throws Throwable {
		// The finally block keeps super.finalize running even if recycle throws.
		try {
			this.recycle();
		} finally {
			super.finalize();
		}
	}
	public void restart(){
		 handle.〇8OOOzycz();
	}
	public void seekToFrame(@IntRange(from=0) int desiredIndex) {
		handle.〇OO〇〇〇0zycz(desiredIndex);
	}
	public int getFrameDuration(@IntRange(from=0) int index) {
		return handle.〇o〇0O〇0Ozycz(index);
	}
	public int getLoopCount(){
		return handle.〇Ozycz();
	}
	public void setDimensions(int width, int height) {
		handle.〇8〇0zycz(width, height);
	}
	
	public int getWidth(){
		return handle.〇〇zycz();
	}

	public int getHeight(){
		return handle.Oozycz();
	}

	public void configureCache(int firstCount, int periodCount) {
		handle.〇O8O00oo〇zycz(firstCount, periodCount);
	}
	public void recycle() {
		if(handle!=null) {
			handle.〇o08ozycz();
		}
	}
}
