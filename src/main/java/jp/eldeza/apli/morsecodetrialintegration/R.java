package jp.eldeza.apli.morsecodetrialintegration;

public final class R {

    private R() {
    }

    public static final class layout {
        public static int activity_main = 0x7f0b001c;
        public static int content_main = 0x7f0b001d;
        public static int listview = 0x7f0b002e;
        public static int main = 0x7f0b0034;

        private layout() {
        }
    }

    public static final class color {
        public static int black = 0x7f050021;
        public static int white = 0x7f050301;

        private color() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0d0000;
        public static int ic_launcher_foreground = 0x7f0d0001;
        public static int ic_launcher_round = 0x7f0d0002;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 0x7f10001c;

        private string() {
        }
    }

    public static final class id {
        public static int TextView01 = 0x7f08000e;
        public static int webview = 0x7f0801e6;

        private id() {
        }
    }

    public static final class style {
        public static int Base_Theme_MorseCodeTrialIntegration = 0x7f110078;
        public static int Theme_MorseCodeTrialIntegration = 0x7f110272;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 0x7f130000;
        public static int data_extraction_rules = 0x7f130001;

        private xml() {
        }
    }

    public static final class drawable {
        public static int ic_launcher_background = 0x7f07008b;
        public static int ic_launcher_foreground = 0x7f07008c;

        private drawable() {
        }
    }

    public static final class raw {
        public static int sound1 = 0x7f0f0000;
        public static int sound10 = 0x7f0f0001;
        public static int sound11 = 0x7f0f0002;
        public static int sound12 = 0x7f0f0003;
        public static int sound13 = 0x7f0f0004;
        public static int sound14 = 0x7f0f0005;
        public static int sound15 = 0x7f0f0006;
        public static int sound16 = 0x7f0f0007;
        public static int sound17 = 0x7f0f0008;
        public static int sound18 = 0x7f0f0009;
        public static int sound19 = 0x7f0f000a;
        public static int sound2 = 0x7f0f000b;
        public static int sound20 = 0x7f0f000c;
        public static int sound21 = 0x7f0f000d;
        public static int sound22 = 0x7f0f000e;
        public static int sound23 = 0x7f0f000f;
        public static int sound24 = 0x7f0f0010;
        public static int sound25 = 0x7f0f0011;
        public static int sound26 = 0x7f0f0012;
        public static int sound27 = 0x7f0f0013;
        public static int sound28 = 0x7f0f0014;
        public static int sound29 = 0x7f0f0015;
        public static int sound3 = 0x7f0f0016;
        public static int sound30 = 0x7f0f0017;
        public static int sound31 = 0x7f0f0018;
        public static int sound32 = 0x7f0f0019;
        public static int sound33 = 0x7f0f001a;
        public static int sound34 = 0x7f0f001b;
        public static int sound35 = 0x7f0f001c;
        public static int sound36 = 0x7f0f001d;
        public static int sound37 = 0x7f0f001e;
        public static int sound38 = 0x7f0f001f;
        public static int sound39 = 0x7f0f0020;
        public static int sound4 = 0x7f0f0021;
        public static int sound40 = 0x7f0f0022;
        public static int sound41 = 0x7f0f0023;
        public static int sound42 = 0x7f0f0024;
        public static int sound43 = 0x7f0f0025;
        public static int sound44 = 0x7f0f0026;
        public static int sound45 = 0x7f0f0027;
        public static int sound46 = 0x7f0f0028;
        public static int sound47 = 0x7f0f0029;
        public static int sound48 = 0x7f0f002a;
        public static int sound5 = 0x7f0f002b;
        public static int sound6 = 0x7f0f002c;
        public static int sound7 = 0x7f0f002d;
        public static int sound8 = 0x7f0f002e;
        public static int sound9 = 0x7f0f002f;
        public static int x_sound1 = 0x7f0f0030;
        public static int x_sound10 = 0x7f0f0031;
        public static int x_sound11 = 0x7f0f0032;
        public static int x_sound12 = 0x7f0f0033;
        public static int x_sound13 = 0x7f0f0034;
        public static int x_sound14 = 0x7f0f0035;
        public static int x_sound15 = 0x7f0f0036;
        public static int x_sound16 = 0x7f0f0037;
        public static int x_sound17 = 0x7f0f0038;
        public static int x_sound18 = 0x7f0f0039;
        public static int x_sound19 = 0x7f0f003a;
        public static int x_sound2 = 0x7f0f003b;
        public static int x_sound20 = 0x7f0f003c;
        public static int x_sound21 = 0x7f0f003d;
        public static int x_sound22 = 0x7f0f003e;
        public static int x_sound23 = 0x7f0f003f;
        public static int x_sound24 = 0x7f0f0040;
        public static int x_sound25 = 0x7f0f0041;
        public static int x_sound26 = 0x7f0f0042;
        public static int x_sound27 = 0x7f0f0043;
        public static int x_sound28 = 0x7f0f0044;
        public static int x_sound29 = 0x7f0f0045;
        public static int x_sound3 = 0x7f0f0046;
        public static int x_sound30 = 0x7f0f0047;
        public static int x_sound31 = 0x7f0f0048;
        public static int x_sound32 = 0x7f0f0049;
        public static int x_sound33 = 0x7f0f004a;
        public static int x_sound34 = 0x7f0f004b;
        public static int x_sound35 = 0x7f0f004c;
        public static int x_sound36 = 0x7f0f004d;
        public static int x_sound37 = 0x7f0f004e;
        public static int x_sound38 = 0x7f0f004f;
        public static int x_sound39 = 0x7f0f0050;
        public static int x_sound4 = 0x7f0f0051;
        public static int x_sound40 = 0x7f0f0052;
        public static int x_sound41 = 0x7f0f0053;
        public static int x_sound42 = 0x7f0f0054;
        public static int x_sound43 = 0x7f0f0055;
        public static int x_sound44 = 0x7f0f0056;
        public static int x_sound45 = 0x7f0f0057;
        public static int x_sound46 = 0x7f0f0058;
        public static int x_sound47 = 0x7f0f0059;
        public static int x_sound48 = 0x7f0f005a;
        public static int x_sound5 = 0x7f0f005b;
        public static int x_sound6 = 0x7f0f005c;
        public static int x_sound7 = 0x7f0f005d;
        public static int x_sound8 = 0x7f0f005e;
        public static int x_sound9 = 0x7f0f005f;

        private raw() {
        }
    }
}
