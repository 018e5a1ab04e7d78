/*
 * Checks the loaded resource pack after each resource reload. onResourceManagerReload first scans
 * a fixed list of block textures for non-opaque pixels. It then compares the MD5 of a block model
 * with a stored hash. A failed check shows a modal warning and shuts the client down. The
 * constructor fills both lists once through init.
 */
package fr.velvero.util;

import fr.velvero.client.main.Vmain;

import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.JOptionPane;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.IResourceManagerReloadListener;
import net.minecraft.util.ResourceLocation;

public class AntiXray implements IResourceManagerReloadListener 
{
	private final Minecraft mc;
    private final List<String> textureToCheck = new ArrayList<>();
    /**
     * Maps a model path to its expected hex MD5. The comparison ignores case.
     */
    private final Map<String, String> modelToCheck = new HashMap<>();

    private final String warning =
            "La triche est interdite sur Velvero ! Veuillez d\u00e9sactiver votre pack invisible pour continuer \u00e0 jouer !";

    /**
     * Share of non-opaque pixels above which a texture counts as altered. In a 16 by 16 texture, 3
     * such pixels give 3/256 ≈ 0.0117, which exceeds 0.01. Two pixels give 0.0078 and pass.
     */
    private final double TRANSPARENCY_THRESHOLD = 0.01;

    public AntiXray(Minecraft mc) 
    {
        this.mc = mc;
        // Filling the lists here means they are ready before the first reload callback.
        init();
    }


    private void init() {
        textureToCheck.addAll(
                Arrays.asList(
                        "textures/blocks/stone.png",
                        "textures/blocks/dirt.png",
                        "textures/blocks/sand.png",
                        "textures/blocks/grass_top.png",
                        "textures/blocks/grass_side.png",
                        "textures/blocks/crafting_table_top.png",
                        "textures/blocks/crafting_table_side.png",
                        "textures/blocks/crafting_table_front.png",
                        "textures/blocks/gravel.png",
                        "textures/blocks/obsidian.png"
                )
        );

        modelToCheck.put(
                "models/block/cube.json",
                "0a0b7d130d27b58817bad465cc275a54"
        );
    }

    @Override
    public void onResourceManagerReload(IResourceManager resourceManager) 
    {
        // Textures are checked before models. checkModels runs whatever the texture result was,
        // because checkTextures only returns from itself.
        checkTextures(resourceManager);
        checkModels(resourceManager);
    }

    private void checkTextures(IResourceManager resourceManager) 
    {
        for (String path : textureToCheck) 
        {
            // Each texture is opened and closed within its own iteration. An IOException is
            // printed and that texture skipped, so the remaining textures are still checked.
            try (InputStream stream = resourceManager.getResource(new ResourceLocation(path)).getInputStream()) 
            {

                BufferedImage img = ImageIO.read(stream);
                // ImageIO.read returns null when no registered reader accepts the data. Throwing
                // here sends that case down the same print-and-skip path.
                if (img == null) throw new IOException("Unreadable image: " + path);
                double transparentRatio =
                        (double) countTransparentPixels(img) / (img.getWidth() * img.getHeight());

                // The first texture over the threshold blocks the client and ends the loop, so
                // later textures are not examined.
                if (transparentRatio > TRANSPARENCY_THRESHOLD) 
                {
                    showWarningAndBlock();
                    return;
                }
                else
                {
                	Vmain.log("Vérification si utilisation d'un XRAY");
                }
            } 
            catch (IOException e) 
            {
                e.printStackTrace();
            }
        }
    }

    private void checkModels(IResourceManager resourceManager) 
    {
        for (Map.Entry<String, String> entry : modelToCheck.entrySet()) 
        {
            try (BufferedReader reader = new BufferedReader(
                         new InputStreamReader(resourceManager.getResource(new ResourceLocation(entry.getKey())).getInputStream()))) 
            {

                StringBuilder sb = new StringBuilder();
                String line;
                // Lines are joined without their terminators, so the hash covers the content minus
                // line breaks. A change of line endings alone leaves the digest unchanged, but any
                // other whitespace change alters it.
                while ((line = reader.readLine()) != null) 
                {
                    sb.append(line);
                }

                // A null digest, returned when MD5 is unavailable, is treated as a mismatch and
                // blocks the client.
                String md5 = computeMD5(sb.toString());
                if (md5 == null || !md5.equalsIgnoreCase(entry.getValue())) 
                {
                    showWarningAndBlock();
                    return;
                }

            } 
            catch (IOException e) 
            {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * The dialog is modal, so shutdown is requested only after the player dismisses it; the log
     * line follows the shutdown request.
     */
    private void showWarningAndBlock() 
    {
        JOptionPane.showMessageDialog(
                new Frame(),
                warning,
                "Velvero",
                JOptionPane.WARNING_MESSAGE
        );
        mc.shutdown();
        Vmain.log("Le joueur utilise un XRAY !");
    }
    
    private String computeMD5(String input) 
    {
        try 
        {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII content can hash
            // differently on different systems.
            byte[] bytes = md.digest(input.getBytes());

            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) 
            {
                // Each byte becomes two lowercase hex digits, so a byte of -1 formats as "ff".
                // MD5's 16 bytes give a 32-character string.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } 
        catch (NoSuchAlgorithmException e) 
        {
            e.printStackTrace();
            return null;
        }
    }
    
    private int countTransparentPixels(BufferedImage image) 
    {
        int count = 0;
        int width = image.getWidth();
        int height = image.getHeight();

        for (int x = 0; x < width; x++) 
        {
            for (int y = 0; y < height; y++) 
            {
                // Shifting right by 24 and masking keeps the alpha byte of the ARGB value. Any
                // alpha below 255 counts, including partly transparent pixels.
                int alpha = (image.getRGB(x, y) >> 24) & 0xFF;
                if (alpha != 255) 
                {
                    count++;
                }
            }
        }
        return count;
    }
}
