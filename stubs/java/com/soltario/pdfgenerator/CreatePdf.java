// Stand-in for soltario's pdfgenerator CreatePdf (not served by any registry): writes the HTML's text as a PDF file.
package com.soltario.pdfgenerator;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.print.PrintAttributes;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CreatePdf {
    public interface PdfCallbackListener {
        void onSuccess(String filePath);

        void onFailure(String errorMsg);
    }

    private static final float FONT_SIZE = 8f, LEADING = 10f, MARGIN = 36f;

    private String pdfName;
    private String content = "";
    private String filePath;
    private PrintAttributes.MediaSize pageSize = PrintAttributes.MediaSize.ISO_A4;
    private PdfCallbackListener callbackListener;

    public CreatePdf(Context context) {
    }

    public CreatePdf setPdfName(String pdfName) { this.pdfName = pdfName; return this; }

    /** Printing is not offered here: the PDF file is always written. */
    public CreatePdf openPrintDialog(boolean openPrintDialog) { return this; }

    /** Only the text is rendered, so there is nothing for a base URL to resolve. */
    public CreatePdf setContentBaseUrl(String contentBaseUrl) { return this; }

    public CreatePdf setPageSize(PrintAttributes.MediaSize pageSize) { this.pageSize = pageSize; return this; }

    public CreatePdf setContent(String html) { this.content = html; return this; }

    public CreatePdf setFilePath(String filePath) { this.filePath = filePath; return this; }

    public CreatePdf setCallbackListener(PdfCallbackListener listener) { this.callbackListener = listener; return this; }

    /** Writes {@code <filePath>/<pdfName>.pdf} and reports the result on the main thread. */
    public void create() {
        Handler main = new Handler(Looper.getMainLooper());
        File file = new File(filePath, pdfName + ".pdf");
        try {
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(render(textLines(content)));
            }
            main.post(() -> callbackListener.onSuccess(file.getAbsolutePath()));
        } catch (Exception e) {
            main.post(() -> callbackListener.onFailure(e.toString()));
        }
    }

    /** HTML to plain lines: one line per table row (cells joined by " | "), div, paragraph or line break. */
    static List<String> textLines(String html) {
        String s = html.replaceAll("(?is)<(style|script)[^>]*>.*?</\\1>", "");
        Matcher row = Pattern.compile("(?is)<tr(\\s[^>]*)?>(.*?)</tr>").matcher(s);
        StringBuffer sb = new StringBuffer();
        while (row.find()) {
            List<String> cells = new ArrayList<>();
            Matcher cell = Pattern.compile("(?is)<t[dh](\\s[^>]*)?>(.*?)</t[dh]>").matcher(row.group(2));
            while (cell.find()) cells.add(cell.group(2).replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim());
            row.appendReplacement(sb, Matcher.quoteReplacement("\n" + String.join(" | ", cells)));
        }
        row.appendTail(sb);
        s = sb.toString().replaceAll("(?i)<br\\s*/?>|</(div|p|h\\d|table|li)>", "\n").replaceAll("<[^>]*>", "")
                .replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&");
        List<String> lines = new ArrayList<>();
        for (String line : s.split("\n")) {
            line = line.replaceAll("\\s+", " ").trim();
            if (line.isEmpty() && (lines.isEmpty() || lines.get(lines.size() - 1).isEmpty())) continue;
            lines.add(line);
        }
        return lines;
    }

    /** A plain PDF 1.4: Courier text lines (fixed width, so wrapping is exact), wrapped to the page width, as many pages as needed. */
    private byte[] render(List<String> lines) throws Exception {
        float width = pageSize.getWidthMils() * 72f / 1000f, height = pageSize.getHeightMils() * 72f / 1000f;
        int perLine = (int) ((width - 2 * MARGIN) / (FONT_SIZE * 0.6f));
        int perPage = (int) ((height - 2 * MARGIN) / LEADING);
        List<String> wrapped = new ArrayList<>();
        for (String line : lines) {
            while (line.length() > perLine) {
                int cut = line.lastIndexOf(' ', perLine);
                if (cut <= 0) cut = perLine;
                wrapped.add(line.substring(0, cut));
                line = line.substring(cut).trim();
            }
            wrapped.add(line);
        }
        List<String> pages = new ArrayList<>();
        for (int start = 0; start < wrapped.size() || pages.isEmpty(); start += perPage) {
            StringBuilder text = new StringBuilder("BT /F1 " + FONT_SIZE + " Tf " + LEADING + " TL " + MARGIN + " " + (height - MARGIN) + " Td\n");
            for (String line : wrapped.subList(start, Math.min(start + perPage, wrapped.size()))) {
                text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '\n");
            }
            pages.add(text.append("ET").toString());
        }
        // Objects: 1 catalog, 2 pages, 3 font, then a page and its content stream for each page.
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) kids.append(4 + 2 * i).append(" 0 R ");
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Courier /Encoding /WinAnsiEncoding >>");
        for (int i = 0; i < pages.size(); i++) {
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + width + " " + height + "] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + 2 * i) + " 0 R >>");
            byte[] stream = pages.get(i).getBytes(StandardCharsets.ISO_8859_1);
            objects.add("<< /Length " + stream.length + " >>\nstream\n" + pages.get(i) + "\nendstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write("%PDF-1.4\n".getBytes(StandardCharsets.ISO_8859_1));
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.size(); i++) {
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", out.size()));
            out.write(((i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n").getBytes(StandardCharsets.ISO_8859_1));
        }
        int xrefStart = out.size();
        out.write((xref + "trailer\n<< /Size " + (objects.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xrefStart + "\n%%EOF\n").getBytes(StandardCharsets.ISO_8859_1));
        return out.toByteArray();
    }
}
