/*
 * Chooses a preview size for the android.hardware.Camera API, paired where possible with a
 * still-picture size of the same aspect ratio. generateValidPreviewSizeList reads the camera's
 * supported preview and picture sizes and turns them into SizePair entries. selectSizePair then
 * scores those entries against a 1080 by 1080 target and returns the closest one. SizePair stores
 * both sizes as CustomSize values built from their widths and heights.
 */
package com.jalrolix.ekyc.base.ui.camera;

import android.hardware.Camera;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class CameraSource {

    /**
     * Target dimensions that selectSizePair measures each candidate preview size against.
     */
    public static final int DEFAULT_REQUESTED_CAMERA_PREVIEW_WIDTH = 1080;
    public static final int DEFAULT_REQUESTED_CAMERA_PREVIEW_HEIGHT = 1080;

    /**
     * Scores each pair by the sum of its absolute width and height differences from the target.
     * For example, 1280x720 scores 200+360=560 and 1920x1080 scores 840+0=840, so 1280x720 wins.
     * The comparison is strict, so a tie keeps the earlier pair. The result is null when the
     * camera reports no preview sizes.
     */
    public static SizePair selectSizePair(Camera camera) {
        List<SizePair> validPreviewSizes = generateValidPreviewSizeList(camera);

        // Pick the size nearest to the expected size.
        SizePair selectedPair = null;
        // Starting at Integer.MAX_VALUE means any real size beats it on the first pass.
        int minDiff = Integer.MAX_VALUE;
        for (SizePair sizePair : validPreviewSizes) {
            CustomSize size = sizePair.preview;
            int diff =
                    Math.abs(size.getWidth() - DEFAULT_REQUESTED_CAMERA_PREVIEW_WIDTH)
                            + Math.abs(
                            size.getHeight() - DEFAULT_REQUESTED_CAMERA_PREVIEW_HEIGHT);
            if (diff < minDiff) {
                selectedPair = sizePair;
                minDiff = diff;
            }
        }
        return selectedPair;
    }

    /**
     * Keeps the camera's order of preview sizes. A preview size with no picture size within 0.01
     * of its aspect ratio is dropped. For example, 1280x720 (1.778) pairs with 1920x1080 (1.778)
     * but not with 1600x1200 (1.333).
     */
    public static List<SizePair> generateValidPreviewSizeList(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> supportedPreviewSizes =
                parameters.getSupportedPreviewSizes();
        List<Camera.Size> supportedPictureSizes =
                parameters.getSupportedPictureSizes();
        List<SizePair> validPreviewSizes = new ArrayList<>();
        for (Camera.Size previewSize : supportedPreviewSizes) {
            float previewAspectRatio = (float) previewSize.width / (float) previewSize.height;

            // Pair the preview size with the first picture size of the same aspect ratio.
            for (Camera.Size pictureSize : supportedPictureSizes) {
                float pictureAspectRatio = (float) pictureSize.width / (float) pictureSize.height;
                if (Math.abs(previewAspectRatio - pictureAspectRatio) < 0.01f) {
                    validPreviewSizes.add(new SizePair(previewSize, pictureSize));
                    break;
                }
            }
        }

        // If no picture size matches a preview size, fall back to preview sizes alone.
        if (validPreviewSizes.size() == 0) {
            // Every pair built here has a null picture, so callers of either method must handle a
            // missing picture size.
            for (Camera.Size previewSize : supportedPreviewSizes) {
                validPreviewSizes.add(new SizePair(previewSize, null));
            }
        }

        return validPreviewSizes;
    }

    /**
     * A preview size with an optional picture size; picture is null only when no aspect-ratio
     * match was found.
     */
    public static class SizePair {
        public final CustomSize preview;
        @Nullable
        public final CustomSize picture;

        SizePair(Camera.Size previewSize, @Nullable Camera.Size pictureSize) {
            preview = new CustomSize(previewSize.width, previewSize.height);
            picture = pictureSize != null ? new CustomSize(pictureSize.width, pictureSize.height) : null;
        }

        public SizePair(CustomSize previewSize, @Nullable CustomSize pictureSize) {
            preview = previewSize;
            picture = pictureSize;
        }
    }
}
