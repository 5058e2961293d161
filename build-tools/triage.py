#!/usr/bin/env python3
"""Finds which files of src/main/java compile together now, for the staging list: alternates kotlinc
and javac over every file, dropping the files with errors, until both pass. Run from the project's
root after `mvn -q generate-sources` (AAR classes and R in target/). Writes target/triage/good.txt;
staging.txt is then the first-commit files not in it. Usage: python3 build-tools/triage.py"""
import subprocess, re, os, sys, glob
root=os.getcwd(); M=os.path.expanduser('~/.m2/repository')
W=root+'/target/triage'; os.makedirs(W,exist_ok=True)
if not os.path.exists(W+'/cp.txt'):
    subprocess.run(['mvn','-q','-o','dependency:build-classpath','-Dmdep.outputFile='+W+'/cp.txt','-Dmdep.includeScope=compile'],check=True)
KC=':'.join([M+'/org/jetbrains/kotlin/kotlin-compiler-embeddable/2.4.21/kotlin-compiler-embeddable-2.4.21.jar',M+'/org/jetbrains/kotlin/kotlin-stdlib/2.4.21/kotlin-stdlib-2.4.21.jar',M+'/org/jetbrains/kotlin/kotlin-script-runtime/2.4.21/kotlin-script-runtime-2.4.21.jar',M+'/org/jetbrains/kotlin/kotlin-reflect/2.0.10/kotlin-reflect-2.0.10.jar',M+'/org/jetbrains/kotlin/kotlin-daemon-embeddable/2.4.21/kotlin-daemon-embeddable-2.4.21.jar',sorted(glob.glob(M+'/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/*.jar'))[0],M+'/org/jetbrains/annotations/13.0/annotations-13.0.jar'])
cp=[root+'/target/classes']+[x for x in open(W+'/cp.txt').read().strip().split(':') if not x.endswith('.aar')]
files=[]
for dp,_,fs in os.walk(root+'/src/main/java'):
    for f in fs:
        if f.endswith(('.java','.kt')): files.append(os.path.relpath(os.path.join(dp,f),root+'/src/main/java'))
exclude=set(l.strip() for l in open(W+'/exclude.txt')) if os.path.exists(W+'/exclude.txt') else set()
files=sorted(f for f in files if f not in exclude)
extra=[]
for d in [root+'/target/generated-sources/r', root+'/stubs']:
    for dp,ds,fs in os.walk(d):
        if dp.startswith(root+'/stubs/server'): continue
        extra+=[os.path.join(dp,f) for f in fs if f.endswith(('.java','.kt'))]
S=root+'/src/main/java/'
def kotlin(kts, javas):
    if not kts: return set(), True
    open(W+'/kargs','w').write('\n'.join([S+f for f in kts+javas]+extra))
    subprocess.run(['rm','-rf',W+'/kout'])
    r=subprocess.run(cwd=root, args=['java','-Xmx8g','-cp',KC,'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler','-d',W+'/kout','-classpath',':'.join(cp),'-nowarn','-jvm-target','17','-Xjvm-default=all','-Xnullability-annotations=@android.annotation:warn','-Xnullability-annotations=@androidx.annotation:warn','-Xnullability-annotations=@io.reactivex.rxjava3.annotations:warn','@'+W+'/kargs'],capture_output=True,text=True)
    open(W+'/kotlin.errs','w').write(r.stderr)
    bad=set(m.group(1) for m in re.finditer(r'^(?:e: )?(?:file://)?(?:'+re.escape(root)+'/)?src/main/java/(\S+?\.kt):\d+:\d+: error',r.stderr,re.M))
    badx=set(m.group(1) for m in re.finditer(r'^(?:e: )?(?:file://)?(\S+?\.(?:kt|java)):\d+:\d+: error',r.stderr,re.M))
    return bad, r.returncode==0 or (not bad and not badx)
def java(javas):
    open(W+'/jargs','w').write('\n'.join([S+f for f in javas]+[e for e in extra if e.endswith('.java')]))
    subprocess.run(['rm','-rf',W+'/jout']); os.makedirs(W+'/jout')
    r=subprocess.run(['javac','-d',W+'/jout','-cp',':'.join(cp+[W+'/kout']),'-processorpath',M+'/org/projectlombok/lombok/1.18.38/lombok-1.18.38.jar','-Xmaxerrs','1000000','-nowarn','-encoding','UTF-8','-implicit:none','@'+W+'/jargs'],capture_output=True,text=True)
    open(W+'/java.errs','w').write(r.stderr)
    bad=set(m.group(1) for m in re.finditer(r'^'+re.escape(S)+r'(\S+?\.java):\d+: error',r.stderr,re.M))
    return bad, r.returncode==0, r.stderr
open(W+'/dropped.log','w').close()
kts=[f for f in files if f.endswith('.kt')]; javas=[f for f in files if f.endswith('.java')]
for it in range(30):
    kb, kok = kotlin(kts, javas)
    kts=[f for f in kts if f not in kb]
    open(W+'/dropped.log','a').write(''.join(f'{it} kotlin {f}\n' for f in sorted(kb)))
    print(f'iter {it}: kotlin bad {len(kb)} -> kt {len(kts)}', flush=True)
    if kb: continue
    if not kok:
        print('kotlin failed outside src/main/java:'); print(open(W+'/kotlin.errs').read()[-3000:]); sys.exit(1)
    jb, jok, err = java(javas)
    javas=[f for f in javas if f not in jb]
    open(W+'/dropped.log','a').write(''.join(f'{it} java {f}\n' for f in sorted(jb)))
    print(f'iter {it}: java bad {len(jb)} -> java {len(javas)}', flush=True)
    if not jb:
        if not jok: print('javac failed outside src/main/java:'); print(err[-3000:]); sys.exit(1)
        break
good=sorted(kts+javas)
open(W+'/good.txt','w').write('\n'.join(good)+'\n')
print('good', len(good))
