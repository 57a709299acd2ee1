package com.vuforia.ar.pl;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaCodec;
import android.media.MediaFormat;

public class MediaTools
{
	private static final String MODULENAME = "MediaTools";
	
	// performs a MediaCodec configuration and retrieves the input buffer
	// layout after the codec is configured
	public static int[] getH264InputBufferLayout(int width, int height, int colorFormat)
	{
		// Stays null when any step throws, so callers must handle a null result.
		int[] layout = null; // {width, height}
		MediaCodec encoderCodec = null;
		
		try
		{
			// Create media format object:
			MediaFormat encoderFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
			
			// Set format properties:
			encoderFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, colorFormat);
			// Frame rate, bit rate and I-frame interval must be set for an encoder, or configure
			// throws. They do not affect the reported layout.
			encoderFormat.setInteger(MediaFormat.KEY_FRAME_RATE, 25);
			encoderFormat.setInteger(MediaFormat.KEY_BIT_RATE, 10000000);
			encoderFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 2);
			
			// Create codec:
			encoderCodec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
			
			// Configure encoder:
			encoderCodec.configure(encoderFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
			
			// Get the proper input buffer layout
			MediaFormat inputFormat = encoderCodec.getInputFormat();
			
			// A missing or zero stride or slice height falls back to the requested size. For a
			// 1280x720 request, stride 1280 and slice height 736 give {1280, 736}; with neither
			// key the result is {1280, 720}.
			int bufferWidth = inputFormat.containsKey(MediaFormat.KEY_STRIDE) ? inputFormat.getInteger(MediaFormat.KEY_STRIDE) : 0;
			int bufferHeight = inputFormat.containsKey(MediaFormat.KEY_SLICE_HEIGHT) ? inputFormat.getInteger(MediaFormat.KEY_SLICE_HEIGHT) : 0;
			
			encoderCodec.reset();
			
			layout = new int[] {(bufferWidth != 0) ? bufferWidth : width, (bufferHeight != 0) ? bufferHeight : height};
		}
		catch (Exception e)
		{
			// Do not print any stack trace:
			DebugLog.LOGE(MODULENAME, "Unable to configure media codec to retrieve input buffer layout: " + e.toString());
		}
		finally
		{
			// Releases the codec on both the success and failure paths. An error from release is
			// ignored so it cannot replace the result.
			if (encoderCodec != null)
			{
				try
				{
					encoderCodec.release();
				}
				catch (Exception ignored)
				{
				}
			}
		}
		
		return layout;
	}
	
	/**
	 * Returns true only when RECORD_AUDIO is granted and at least one input device exists. Uses
	 * API 23 calls.
	 */
	public static boolean isAudioRecordingAvailable(Activity a)
	{
		// Check that microphone permissions were granted
		if (a.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)
		{
			return false;
		}
		
		// Check that we have an Audio input device available
		AudioManager audioManager = (AudioManager) a.getSystemService(Context.AUDIO_SERVICE);
		
		if (audioManager == null)
		{
			DebugLog.LOGE(MODULENAME, "Failed to get audio manager from activity.");
			return false;
		}
		else
		{
			AudioDeviceInfo[] audioDevices = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS);
			
			if (audioDevices == null || audioDevices.length <= 0)
			{
				return false;
			}
		}
		
		return true;
	}
}
