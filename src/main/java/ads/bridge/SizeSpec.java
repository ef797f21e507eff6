/*
 * Holds one width and height pair with a fluid-height flag. The static parser reads a JSON array
 * of such objects into a list in array order.
 */
package ads.bridge;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A width and height, with a flag for a fluid height.
 */
public final class SizeSpec {
    public final int width;
    public final int height;
    public final boolean isFluidHeight;

    public SizeSpec(final int width, final int height, final boolean isFluidHeight) {
        this.width = width;
        this.height = height;
        this.isFluidHeight = isFluidHeight;
    }

    /**
     * Parses a list of sizes from JSON.
     */
    public static List<SizeSpec> parseList(final JsonReader jsonReader) throws IOException {
        final List<SizeSpec> sizes = new ArrayList<>();
        
        // Expects an array of objects: an empty array returns an empty list, and any other shape
        // makes the reader throw.
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            jsonReader.beginObject();
            
            // Missing keys keep these defaults, so {} yields a 0 by 0 non-fluid size. A key that
            // appears twice keeps its last value.
            int height = 0;
            int width = 0;
            boolean isFluidHeight = false;

            while (jsonReader.hasNext()) {
                final String name = jsonReader.nextName();
                if ("width".equals(name)) {
                    width = jsonReader.nextInt();
                } else if ("height".equals(name)) {
                    height = jsonReader.nextInt();
                } else if ("is_fluid_height".equals(name)) {
                    isFluidHeight = jsonReader.nextBoolean();
                } else {
                    // Unknown keys are skipped along with any nested value, so extra fields do not
                    // stop parsing.
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            
            sizes.add(new SizeSpec(width, height, isFluidHeight));
        }
        jsonReader.endArray();
        
        return sizes;
    }
}
