// Stand-in for Minecraft's net.minecraft.network.FriendlyByteBuf: a growable byte buffer with the game's read/write helpers.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlyByteBuf {
    private byte[] data = new byte[64];
    private int writerIndex;
    private int readerIndex;

    private void put(int b) {
        if (writerIndex == data.length) data = Arrays.copyOf(data, data.length * 2);
        data[writerIndex++] = (byte) b;
    }

    private int get() {
        if (readerIndex >= writerIndex) throw new IndexOutOfBoundsException("No more bytes to read");
        return data[readerIndex++] & 0xFF;
    }

    public FriendlyByteBuf writeBoolean(boolean value) {
        put(value ? 1 : 0);
        return this;
    }

    public boolean readBoolean() {
        return get() != 0;
    }

    public FriendlyByteBuf writeInt(int value) {
        for (int shift = 24; shift >= 0; shift -= 8) put(value >>> shift);
        return this;
    }

    public int readInt() {
        return get() << 24 | get() << 16 | get() << 8 | get();
    }

    public FriendlyByteBuf m_130130_(int value) {
        while ((value & ~0x7F) != 0) {
            put(value & 0x7F | 0x80);
            value >>>= 7;
        }
        put(value);
        return this;
    }

    public int m_130242_() {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            int b = get();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
            if (shift > 28) throw new IllegalStateException("VarInt too big");
        }
    }

    public FriendlyByteBuf m_130070_(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        m_130130_(bytes.length);
        for (byte b : bytes) put(b);
        return this;
    }

    /**
     * No length limit is checked, unlike vanilla, which rejects strings over its maximum.
     */
    public String m_130277_() {
        int length = m_130242_();
        String value = new String(data, readerIndex, length, StandardCharsets.UTF_8);
        readerIndex += length;
        return value;
    }

    public FriendlyByteBuf m_130085_(ResourceLocation location) {
        return m_130070_(location.toString());
    }

    public ResourceLocation m_130281_() {
        return new ResourceLocation(m_130277_());
    }

    public FriendlyByteBuf m_130064_(BlockPos pos) {
        return writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_());
    }

    public BlockPos m_130135_() {
        return new BlockPos(readInt(), readInt(), readInt());
    }

    // Items travel as id and count (their NBT is not sent).
    public FriendlyByteBuf m_130055_(ItemStack stack) {
        writeBoolean(!stack.m_41619_());
        // Writes the item's name and a VarInt count, where vanilla writes a numeric registry id, a
        // single count byte and the NBT.
        if (!stack.m_41619_()) m_130085_(ForgeRegistries.ITEMS.getKey(stack.m_41720_())).m_130130_(stack.m_41613_());
        return this;
    }

    public ItemStack m_130267_() {
        if (!readBoolean()) return ItemStack.f_41583_;
        return new ItemStack(ForgeRegistries.ITEMS.getValue(m_130281_()), m_130242_());
    }
}
