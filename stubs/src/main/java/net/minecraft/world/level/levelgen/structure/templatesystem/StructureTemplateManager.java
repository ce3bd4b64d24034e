// Stand-in for Minecraft's net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager: loads data/<ns>/structures/<path>.nbt from the class path.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public class StructureTemplateManager {
    private final Map<ResourceLocation, StructureTemplate> templates = new HashMap<>();

    public StructureTemplate m_230359_(ResourceLocation id) {
        return templates.computeIfAbsent(id, StructureTemplateManager::load);
    }

    // A missing file gives an empty template, as vanilla's getOrCreate does.
    @SuppressWarnings("unchecked")
    private static StructureTemplate load(ResourceLocation id) {
        String path = "data/" + id.m_135827_() + "/structures/" + id.m_135815_() + ".nbt";
        List<StructureTemplate.StructureBlockInfo> blocks = new ArrayList<>();
        // Reads only class-path resources, while the game also looks in the generated structures
        // folder and in data packs.
        try (InputStream in = StructureTemplateManager.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) return new StructureTemplate(blocks);
            // No DataFixer upgrade runs on the read tag, unlike the game, which updates templates
            // saved by older versions.
            DataInputStream data = new DataInputStream(new BufferedInputStream(new GZIPInputStream(in)));
            int type = data.readByte();
            data.readUTF();
            Map<String, Object> root = (Map<String, Object>) read(data, type);
            // Only the first of several palettes is kept, while the game keeps every palette and
            // picks one per placement.
            List<Object> palette = (List<Object>) (root.containsKey("palette") ? root.get("palette") : ((List<Object>) root.get("palettes")).get(0));
            List<BlockState> states = new ArrayList<>();
            for (Object entry : palette) states.add(NbtUtils.m_247651_(BuiltInRegistries.f_256975_.m_255303_(), toTag((Map<String, Object>) entry)));
            for (Object entry : (List<Object>) root.get("blocks")) {
                Map<String, Object> block = (Map<String, Object>) entry;
                List<Integer> pos = (List<Integer>) block.get("pos");
                // Each block's "nbt" block-entity data and the file's "entities" and "size" are
                // not read, though the game keeps them.
                blocks.add(new StructureTemplate.StructureBlockInfo(new BlockPos(pos.get(0), pos.get(1), pos.get(2)), states.get((Integer) block.get("state"))));
            }
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read structure " + path, e);
        }
        return new StructureTemplate(blocks);
    }

    // Palette entries hold only strings (Name, property values) and compounds (Properties).
    @SuppressWarnings("unchecked")
    private static CompoundTag toTag(Map<String, Object> map) {
        CompoundTag tag = new CompoundTag();
        map.forEach((key, value) -> {
            if (value instanceof String s) tag.m_128359_(key, s);
            else if (value instanceof Map<?, ?> m) tag.m_128365_(key, toTag((Map<String, Object>) m));
        });
        return tag;
    }

    // Reads one binary NBT payload: compounds as maps, lists as lists, numbers boxed.
    private static Object read(DataInputStream in, int type) throws IOException {
        switch (type) {
            case 1: return in.readByte();
            case 2: return in.readShort();
            case 3: return in.readInt();
            case 4: return in.readLong();
            case 5: return in.readFloat();
            case 6: return in.readDouble();
            case 7: { byte[] a = new byte[in.readInt()]; in.readFully(a); return a; }
            case 8: return in.readUTF();
            case 9: {
                int elementType = in.readByte(), n = in.readInt();
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < n; i++) list.add(read(in, elementType));
                return list;
            }
            case 10: {
                Map<String, Object> map = new HashMap<>();
                for (int t; (t = in.readByte()) != 0; ) map.put(in.readUTF(), read(in, t));
                return map;
            }
            case 11: { int[] a = new int[in.readInt()]; for (int i = 0; i < a.length; i++) a[i] = in.readInt(); return a; }
            case 12: { long[] a = new long[in.readInt()]; for (int i = 0; i < a.length; i++) a[i] = in.readLong(); return a; }
            default: throw new IOException("Bad NBT tag type " + type);
        }
    }
}
