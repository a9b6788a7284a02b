package com.brivotra.classbirdslt;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int aa=0x7f020000;
        public static final int acts=0x7f020001;
        public static final int actsa=0x7f020002;
        public static final int actsb=0x7f020003;
        public static final int bost=0x7f020004;
        public static final int icon=0x7f020005;
        public static final int kttool=0x7f020006;
        public static final int letter=0x7f020007;
        public static final int numb=0x7f020008;
        public static final int nums=0x7f020009;
        public static final int pao=0x7f02000a;
        public static final int rotal=0x7f02000b;
        public static final int shopbg=0x7f02000c;
        public static final int shopkt=0x7f02000d;
        public static final int teshu=0x7f02000e;
        public static final int tools=0x7f02000f;
        public static final int za=0x7f020010;
        public static final int zchoose=0x7f020011;
        public static final int zimforms=0x7f020012;
        public static final int zlogo=0x7f020013;
        public static final int zzbiaoti=0x7f020014;
        public static final int zzbird=0x7f020015;
        public static final int zzcai=0x7f020016;
        public static final int zzflay=0x7f020017;
        public static final int zzi=0x7f020018;
        public static final int zzkatong=0x7f020019;
        public static final int zzrewd=0x7f02001a;
        public static final int zzshang=0x7f02001b;
        public static final int zzzzzact=0x7f02001c;
    }
    public static final class id {
        public static final int layout=0x7f050001;
        public static final int layout1=0x7f050000;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class raw {
        public static final int a30799=0x7f040000;
        public static final int a34744=0x7f040001;
        public static final int a4133=0x7f040002;
        public static final int appear=0x7f040003;
        public static final int birdjiao=0x7f040004;
        public static final int bz=0x7f040005;
        public static final int click=0x7f040006;
        public static final int fail=0x7f040007;
        public static final int firstlog=0x7f040008;
        public static final int fly=0x7f040009;
        public static final int getprise=0x7f04000a;
        public static final int good=0x7f04000b;
        public static final int lihua=0x7f04000c;
        public static final int logings=0x7f04000d;
        public static final int menu=0x7f04000e;
        public static final int restbost=0x7f04000f;
        public static final int shangdian=0x7f040010;
        public static final int win=0x7f040011;
    }
    public static final class string {
        public static final int app_name=0x7f060001;
        public static final int hello=0x7f060000;
    }
}
